/*
 * Forwards window, layout, memory and accessibility callbacks to one shared HostViewState and
 * keeps its flags in sync. run registers or unregisters this object with the AccessibilityManager
 * depending on listenerCount, and re-reads both enabled states when it registers. Every
 * accessibility change that leaves accessibility enabled drops cachedNodeInfo, so it is rebuilt
 * under the new state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;

public final class AccessibilityListener
        implements Runnable,
        ComponentCallbacks2,
        ViewTreeObserver.OnWindowFocusChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        AccessibilityManager.AccessibilityStateChangeListener,
        AccessibilityManager.TouchExplorationStateChangeListener {

    public final HostViewState owner;

    public AccessibilityListener(HostViewState owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        HostViewState host = owner;
        host.accessibilityEnabled = z;
        if (z) {
            host.cachedNodeInfo = null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        owner.onConfigurationChanged(configuration);
    }

    @Override
    public final void onGlobalLayout() {
        HostViewState host = owner;
        // layoutPending makes this a one-shot push. Only the first layout after it is set copies
        // the current size into containerSize.
        if (host.layoutPending) {
            host.layoutPending = false;
            WindowInfoState windowInfo = host.windowInfo;
            SizeSource sizeSource = host.sizeSource;
            MutableState containerSize = windowInfo.containerSize;
            if (containerSize != null) {
                containerSize.setValue(sizeSource.currentSize());
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory and every trim level do the same thing: clear the image cache, evict the
        // resource cache under its own monitor, and clear the optional font cache under its lock.
        HostViewState host = owner;
        host.imageCache.entries.clear();
        SyncedCache resourceCache = host.resourceCache;
        synchronized (resourceCache) {
            resourceCache.store.evictAll();
        }
        LockedCache fontCache = host.fontCache;
        if (fontCache != null) {
            synchronized (fontCache.lock) {
                fontCache.cache.clear();
            }
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        HostViewState host = owner;
        host.touchExplorationEnabled = z;
        // The cache is dropped only when touch exploration turns on while accessibility is also
        // on.
        if (z && host.accessibilityEnabled) {
            host.cachedNodeInfo = null;
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        // The trim level is ignored.
        HostViewState host = owner;
        host.imageCache.entries.clear();
        SyncedCache resourceCache = host.resourceCache;
        synchronized (resourceCache) {
            resourceCache.store.evictAll();
        }
        LockedCache fontCache = host.fontCache;
        if (fontCache != null) {
            synchronized (fontCache.lock) {
                fontCache.cache.clear();
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        owner.windowInfo.windowFocused.setValue(Boolean.valueOf(z));
    }

    @Override
    public final void run() {
        HostViewState host = owner;
        AccessibilityManager manager = (AccessibilityManager) host.accessibility.manager;
        int count = host.listenerCount;
        boolean z = true;
        // With listeners present, touch exploration is reset first and then set only if
        // accessibility is enabled as well, so the flag never stays true on its own. Re-adding the
        // listeners on every run relies on AccessibilityManager's handling of duplicates. With no
        // listeners, both are removed.
        if (count > 0) {
            host.listening = true;
            host.touchExplorationEnabled = false;
            boolean isEnabled = manager.isEnabled();
            host.accessibilityEnabled = isEnabled;
            if (isEnabled && manager.isTouchExplorationEnabled()) {
                host.touchExplorationEnabled = z;
            }
            if (host.accessibilityEnabled) {
                host.cachedNodeInfo = null;
            }
            manager.addAccessibilityStateChangeListener(this);
            manager.addTouchExplorationStateChangeListener(this);
            return;
        }
        host.listening = false;
        manager.removeAccessibilityStateChangeListener(this);
        manager.removeTouchExplorationStateChangeListener(this);
    }
}

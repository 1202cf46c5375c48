/*
 * Implements many unrelated callback and provider interfaces in one class whose behaviour depends
 * on what is stored in delegate. Each method casts delegate to the type it expects: a table array,
 * a spring spec, a toolbar action bar, a descriptor mapper, a swipe behaviour, a map or list, an
 * executor, a presenter or a receiver. The constructor chosen must therefore match the methods
 * later called on an instance. Several interface methods are empty or return fixed values.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MultiAdapter extends ValueHolder implements ValueSupplier2, TileAction2, ActionListener, Supplier, NodeVisitor, Provider, ViewClickListener, Callback, Reporter, Observer, Receiver {
   /**
    * Shared target for every method. A method whose cast does not match the stored object throws
    * ClassCastException, and methods that dereference it need a non-null value.
    */
   public Object delegate;

   /**
    * The coefficient multiplies density by three constant factors; for example, density 2 gives 2
    * × 386.0878 × 160 × 0.84 ≈ 103780.4.
    */
   public MultiAdapter(DensityScope dS) {
      float baseSize = Dimens.BASE_SIZE;
      ScaleHolder holder = new ScaleHolder(0);
      holder.baseSize = baseSize;
      holder.coefficient = dS.getDensity() * 386.0878F * 160.0F * 0.84F;
      this.delegate = holder;
   }
   
   public MultiAdapter(Object o) {
      this.delegate = o;
   }
   
   @Override
   public final TableEntry get(int index) {
      // Expects a TableEntryImpl array in delegate; an index outside it throws
      // ArrayIndexOutOfBoundsException.
      return ((TableEntryImpl[]) this.delegate)[index];
   }

   @Override
   public final void writeValue(Name scope, Object value) {
      
   }

   @Override
   public final void link(Name source, ClassId edge, Name target) {
      
   }

   @Override
   public final ArrayVisitor readValue(Name scope) {
      // A nested visitor is supplied only for the scope named "b"; every other scope gets null.
      if ("b".equals(scope.asString())) {
         return new KeyVisitor(this, (byte) 2);
      }
      return null;
   }

   @Override
   public final NodeVisitor bind(ClassId edge, Name scope) {
      return null;
   }

   @Override
   public final void writeRecord(Name scope, ClassLiteral values) {
      
   }

   public MultiAdapter(byte kind) {
      // Kind 17 creates the HashMap used by putOrRemove and getByClass, kind 18 creates the list
      // used by snapshot and replaceRolloutAssignments, and any other kind creates a 16-slot
      // ArrayStack.
      switch (kind) {
         case 17:
            this.delegate = new HashMap<>(3);
            return;
         case 18:
            this.delegate = new ArrayList<>();
            return;
         default:
            this.delegate = new ArrayStack(new StackEntry[16]);
            return;
      }
   }

   /**
    * Leaves delegate null, so only methods that never read it can be called until the public field
    * is assigned.
    */
   public MultiAdapter() {}

   @Override
   public final void reset() {
      
   }

   @Override
   public final int measure(DensityScope dS, int value) {
      return 0;
   }

   @Override
   public final int getCount(DensityScope dS, int value) {
      // Both arguments are ignored; the count comes straight from the MvState in delegate.
      return ((MvState) this.delegate).count;
   }

   @Override
   public final Object animate(ScrollScope point, Float distance, Float velocity, Function1 callback, Continuation continuation) {
      // The target keeps the magnitude of distance but takes the sign of velocity; for example,
      // distance -30 with velocity 5 gives 30. The spring spec comes from delegate.
      float distanceValue = distance.floatValue();
      float velocityValue = velocity.floatValue();
      AnimationState easing = FlowTerminal.createEasing(0.0F, velocityValue, 28);
      float abs = Math.abs(distanceValue);
      Object result = ShapeAnimationRecord.animateTo(
            point,
            Math.signum(velocityValue) * abs,
            distanceValue,
            easing,
            (SpringAnimationSpec) this.delegate,
            callback,
            continuation
      );
      // The suspension marker is passed back unchanged so the coroutine machinery can resume
      // later; any other value is the finished result.
      if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
         return result;
      }
      return (Result) result;
   }

   @Override
   public final void closePanel(MenuBuilder menu) {
      ToolbarActionBarImpl me = (ToolbarActionBarImpl) this.delegate;
      // While the toolbar menu is showing this reports the panel as closed. Otherwise the panel is
      // only reported as opened if onPreparePanel, asked with feature 0, accepts it.
      if (me.toolbarWrapper.toolbar.isMenuShowing()) {
         me.windowCallback.onPanelClosed(108, menu);
         return;
      }
      if (me.windowCallback.onPreparePanel(0, null, menu)) {
         me.windowCallback.onMenuOpened(108, menu);
      }
   }

   @Override
   public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      return false;
   }

   @Override
   public final Iterable getNeighbors(Object descriptor) {
      DescriptorMapper mapper = (DescriptorMapper) this.delegate;
      Collection argumentInfos = ((FunctionMarker) descriptor).getMembers().values();
      Iterable iterable = (Iterable) argumentInfos;
      ArrayList destination = new ArrayList<>();
      // Only descriptors that unwrap to a FunctionMarker are mapped, and null mapping results are
      // dropped. The output order follows the iteration order of getMembers().values().
      for (ArgumentInfo it : (Iterable<ArgumentInfo>) iterable) {
         FunctionDescriptor declared = it.getType().getDescriptor();
         ResultEntry entry = null;
         FunctionDescriptor original;
         if (declared != null) {
            original = declared.unwrap();
         } else {
            original = null;
         }

         FunctionMarker marker;
         if (original instanceof FunctionMarker) {
            marker = (FunctionMarker) original;
         } else {
            marker = null;
         }

         if (marker != null) {
            entry = mapper.mapClass(marker);
         }

         if (entry != null) {
            destination.add(entry);
         }
      }

      return destination;
   }

   @Override
   public final boolean perform(View v) {
      SwipeDirectionBehavior behavior = (SwipeDirectionBehavior) this.delegate;
      // When behavior.canSwipeDismissView(v) is true the view is moved one full width off screen
      // and hidden. d 0 in
      // right-to-left or d 1 in left-to-right moves it left; for example, width 200 with d 1 in
      // left-to-right gives an offset of -200.
      if (behavior.canSwipeDismissView(v)) {
         boolean rtl = v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
         byte swipeDirection = behavior.d;
         int offset;
         if ((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl)) {
            offset = -v.getWidth();
         } else {
            offset = v.getWidth();
         }
         WeakHashMap propertyMap = ContentHelper.tagMap;
         v.offsetLeftAndRight(offset);
         v.setAlpha(0.0f);
         // true tells the caller the swipe offset was applied.
         return true;
      }
      return false;
   }

   public final Metadata getByClass(Class clazz) {
      // Returns null when no metadata is stored for the class.
      return (Metadata) ((Map) this.delegate).get(clazz);
   }

   @Override
   public final Object get() {
      ConfigSource result = (ConfigSource) ((Provider) this.delegate).get();
      // Each call fetches again from the wrapped provider and returns a fresh MediaWrapper.
      return new MediaWrapper(result);
   }

   public final synchronized List snapshot() {
      // The list is copied while holding the lock shared with replaceRolloutAssignments, so later
      // changes never show in the returned view.
      return Collections.unmodifiableList(new ArrayList<>((ArrayList) this.delegate));
   }

   public final CornerSizeProvider wrapWith(CornerSizeProvider wrapped) {
      // A fixed corner size is returned as it is; any other provider is wrapped so the shape's
      // inset is subtracted from it.
      if (wrapped instanceof FixedCornerSize) {
         return wrapped;
      }
      return new CornerSizeAdder(-((ShapeState) this.delegate).getInset(), wrapped);
   }

   public final void onAudioSinkError(Exception e) {
      Logs.error("MediaCodecAudioRenderer", "Audio sink error", e);
      AudioSinkHolder holder = ((AudioRendererHost) this.delegate).eventDispatcher;
      Handler dispatchHandler = holder.handler;
      
      // The error is always logged. It is forwarded as an AudioSinkTask only when the dispatcher
      // has a handler.
      if (dispatchHandler != null) {
         dispatchHandler.post(new AudioSinkTask(holder, e, (byte) 1));
      }
   }

   public final FunctionMarker findClassNode(ClassRef ref) {
      TypeToken type = ref.getToken();
      Class rawType = ref.javaClass;
      Class declaringClass = rawType.getDeclaringClass();
      ClassRef outerRef;
      // Nested classes resolve their outer class first by recursion, then look up their own simple
      // name in the outer owner, so the recursion depth equals the nesting depth. Top-level
      // classes use the first package found for the erased type.
      if (declaringClass != null) {
         outerRef = new ClassRef(declaringClass);
      } else {
         outerRef = null;
      }
      if (outerRef != null) {
         FunctionMarker parent = this.findClassNode(outerRef);
         OwnerType ownerType;
         if (parent != null) {
            ownerType = parent.getOwner();
         } else {
            ownerType = null;
         }
         FunctionDescriptor memberDescriptor;
         if (ownerType != null) {
            memberDescriptor = ownerType.findItem(Name.of(rawType.getSimpleName()), 19);
         } else {
            memberDescriptor = null;
         }
         // A member that is missing or is not a FunctionMarker leads to null.
         if (memberDescriptor instanceof FunctionMarker) {
            return (FunctionMarker) memberDescriptor;
         }
      } else {
         PackageProvider packages = (PackageProvider) this.delegate;
         TypeToken key = type.erasure();
         ClassNode resolved = (ClassNode) CollectionOps.firstOrNull(CollectionsUtil.toList(packages.getPackages(key)));
         if (resolved != null) {
            ResolverNode resolverNode = resolved.details.resolver;
            return resolverNode.findClassNode(Name.of(rawType.getSimpleName()), ref);
         }
      }
      return null;
   }

   public final ConnectionRequest createRequest(String url, String method, HeaderMap headers, SeekableReader body) {
      HttpURLConnection connection;
      try {
         connection = (HttpURLConnection) new URL(url).openConnection();
      } catch (MalformedURLException malformedUrlE) {
         throw new IllegalArgumentException("Url is malformed.", malformedUrlE);
      } catch (IOException ioE) {
         throw new IllegalStateException("Http connection could not be created.", ioE);
      }
      // The delegate supplies the Executor on which the request runs.
      return new ConnectionRequest(connection, method, headers, body, new ByteReader((byte) 1), (Executor) this.delegate);
   }

   @Override
   public final boolean onQueryTextChange(String query) {
      ((LogsPage) this.delegate).search(query, false);
      return true;
   }

   @Override
   public final void logDiagnostic() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final void resync() {
      // Statistics are reset, flushed and restarted in that order. The view model is re-rendered
      // at most once per refresh, because needsRefresh is cleared before rendering.
      StatusPresenter statusPresenter = (StatusPresenter) this.delegate;
      Handler mainHandler = statusPresenter.mainHandler;
      StatsCollector statsCollector = statusPresenter.statsCollector;
      statsCollector.reset();
      statsCollector.flush();
      statsCollector.start();
      ConnectionState viewModel = statusPresenter.viewModel;
      if (viewModel.needsRefresh) {
         viewModel.needsRefresh = false;
         viewModel.startTime = statusPresenter.getStartTime();
         statusPresenter.views.render(viewModel.startTime);
      }
      TickRunnable clockTask = statusPresenter.clockTask;
      // Removing the clock task before posting it keeps at most one pending copy on the handler.
      mainHandler.removeCallbacks(clockTask);
      mainHandler.post(clockTask);
      statusPresenter.checkServiceAlive();
      // A connection check is scheduled 1500 ms later, after the immediate service check.
      mainHandler.postDelayed(new ConnectionRunnable(statusPresenter, (byte) 19), 1500L);
   }

   /**
    * The step TileAction2 runs once a dashboard request was sent: the screen is resynced.
    */
   @Override
   public final void complete() {
      resync();
   }

   public final synchronized boolean replaceRolloutAssignments(List list) {
      int MAX_SIZE = 128;
      ((ArrayList) this.delegate).clear();
      if (list.size() > MAX_SIZE) {
         Log.w(
               "FirebaseCrashlytics",
               "Ignored 0 entries when adding rollout assignments. Maximum allowable: 128",
               null);
         List kept = list.subList(0, MAX_SIZE);
         return ((ArrayList) this.delegate).addAll(kept);
      }
      return ((ArrayList) this.delegate).addAll(list);
   }

   public final void putOrRemove(Key key, Object value) {
      HashMap map = (HashMap) this.delegate;
      // A null value removes the key, so the map never holds null values.
      if (value == null) {
         map.remove(key);
         return;
      }
      map.put(key, value);
   }

   @Override
   public final boolean onQueryTextSubmit(String query) {
      ((LogsPage) this.delegate).search(query, false);
      return true;
   }

   @Override
   public final void onResult(int code, Serializable extras) {
      // Codes without a name, such as 9, produce an empty message but are still logged and
      // recorded.
      String message;
      switch (code) {
         case 1: {
            message = "RESULT_INSTALL_SUCCESS";
            break;
         }
         case 2: {
            message = "RESULT_ALREADY_INSTALLED";
            break;
         }
         case 3: {
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         }
         case 4: {
            message = "RESULT_NOT_WRITABLE";
            break;
         }
         case 5: {
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         }
         case 6: {
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         }
         case 7: {
            message = "RESULT_IO_EXCEPTION";
            break;
         }
         case 8: {
            message = "RESULT_PARSE_EXCEPTION";
            break;
         }
         case 10: {
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         }
         case 11: {
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;
         }
         default: {
            message = "";
            break;
         }
      }
      // Codes 6, 7 and 8 are logged as errors with extras cast to Throwable, so extras must be a
      // Throwable or null for those codes.
      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, ((Throwable) extras));
      }

      ((ProfileInstallReceiver) this.delegate).setResultCode(code);
   }
}

/*
 * Small strategy objects picked by kind. Kind 9 is the guide pager's page transformer: pages fade
 * and shrink slightly as they move off centre. Kind 10 is the guide indicator's tab configuration,
 * which leaves each dot tab as TabLayout makes it. The static reports are the argument failures
 * of Moshi's Types and of Kotlin's require, which the shrinker put in the same class: each throws
 * IllegalArgumentException, with the parts joined as the message where given.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ErrorReporter implements ViewPager2.PageTransformer, TabLayoutMediator.TabConfigurationStrategy {
    public final byte kind;

    public ErrorReporter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        // Position 0 is the centred page and -1 and 1 its neighbours; beyond them nothing changes.
        float offset = Math.min(1.0f, Math.abs(position));
        page.setAlpha(1.0f - offset);
        float scale = 1.0f - 0.1f * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    public static void reportUnexpectedType(String prefix, Object type, String middle, String typeName) {
        throw new IllegalArgumentException(prefix + type + middle + typeName);
    }

    public static void reportUnreachable() {
        throw new IllegalArgumentException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

/*
 * Interface implemented by objects that present menus, receiving menu models, sub-menus, entries
 * and a callback.
 */
package unnamed;

import android.content.Context;

public interface MenuPresenter {
   void a(MenuModel menu, boolean closing);

   boolean c(SubMenuModel subMenu);

   boolean d();

   boolean e(MenuEntry item);

   void f(PresenterCallback callback);

   boolean h(MenuEntry item);

   void i();

   void k(Context context, MenuModel menu);
}

/*
 * Adapts ActionMode.Callback2 to an ActionMenuState. Create, prepare and click events are
 * forwarded to the helper, destroy runs the helper's destroyCallback, and the content rectangle is
 * read from helper.contentRect each time the system asks for it.
 */
package actionmenu;

import functions.Action;

import geometry.Bounds;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 {
   public final ActionMenuState helper;

   public ActionModeCallback(ActionMenuState helper) {
      this.helper = helper;
   }

   public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return this.helper.onMenuItemClicked(mode, item);
   }

   public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      this.helper.onCreateMenu(mode, menu);
      // Always returns true, so the mode starts even when no callback is set and the menu is
      // empty.
      return true;
   }

   public void onDestroyActionMode(ActionMode mode) {
      Action destroyCallback = this.helper.destroyCallback;
      if (destroyCallback != null) {
         destroyCallback.invoke();
      }

   }

   public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
      Bounds bounds = this.helper.contentRect;
      if (outRect != null) {
         // The casts truncate toward zero, so a bound of 10.9 becomes 10; a null outRect is
         // ignored.
         int left = (int)bounds.left;
         int top = (int)bounds.top;
         int right = (int)bounds.right;
         int bottom = (int)bounds.bottom;
         outRect.set(left, top, right, bottom);
      }

   }

   /**
    * Syncs all four items with the current callbacks. It returns false, with nothing changed, when
    * mode or menu is null.
    */
   public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      ActionMenuState state = this.helper;
      boolean prepared = false;
      if (mode != null) {
         if (menu == null) {
            return false;
         }

         ActionMenuState.updateMenuItem(menu, 1, state.copyCallback);
         ActionMenuState.updateMenuItem(menu, 2, state.pasteCallback);
         ActionMenuState.updateMenuItem(menu, 3, state.cutCallback);
         ActionMenuState.updateMenuItem(menu, 4, state.selectAllCallback);
         prepared = true;
      }

      return prepared;
   }
}

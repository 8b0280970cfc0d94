/*
 * Holds the callbacks and content rectangle for a floating text action menu with copy, paste, cut
 * and select-all entries, and builds, refreshes and dispatches that menu. onCreateMenu adds one
 * item for each callback that is set. updateMenuItem later adds or removes a single item so the
 * menu follows callbacks that were set or cleared. onMenuItemClicked maps an item id back to its
 * callback and then finishes the action mode. Item ids come from HashUtil.mix of a kind 1..4,
 * while the click switch expects ids 0..3 in copy, paste, cut, select-all order, so both sides
 * must stay aligned.
 */
package actionmenu;

import functions.Action;

import runtime.Intrinsics;

import errors.UnsupportedStateException;

import geometry.Bounds;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import util.HashUtil;

import printer.PrinterLambdas;

public final class ActionMenuState {
   public final Action destroyCallback;
   /**
    * ActionModeCallback.onGetContentRect reads this on every request; it starts as Bounds.zero
    * until a caller assigns real bounds.
    */
   public Bounds contentRect;
   /**
    * A null callback means its menu item is absent: onCreateMenu skips it and updateMenuItem
    * removes it.
    */
   public Action copyCallback;
   public Action pasteCallback;
   public Action cutCallback;
   public Action selectAllCallback;

   public ActionMenuState(PrinterLambdas destroyCallback) {
      this.destroyCallback = destroyCallback;
      this.contentRect = Bounds.zero;
   }

   // Kinds 1..4 are copy, paste, cut and select all; the mapped value is used as item id and order.
   public static void addMenuItem(int kind, Menu menu) {
      // The same mapped value serves as the item id, used by findItem, removeItem and click
      // dispatch, and as the position that picks the title.
      int itemId = HashUtil.mix(kind);
      int position = HashUtil.mix(kind);
      int titleRes;
      // A mapped value outside 0..3 throws UnsupportedStateException, so no item without a title
      // is ever added.
      if (position != 0) {
         if (position != 1) {
            if (position != 2) {
               if (position != 3) {
                  throw new UnsupportedStateException();
               }

               titleRes = android.R.string.selectAll;
            } else {
               titleRes = android.R.string.cut;
            }
         } else {
            titleRes = android.R.string.paste;
         }
      } else {
         titleRes = android.R.string.copy;
      }

      // Group 0, with show-as-action 1 (MenuItem.SHOW_AS_ACTION_IF_ROOM).
      menu.add(0, itemId, HashUtil.mix(kind), titleRes).setShowAsAction(1);
   }

   /**
    * Adds the item only when the callback is set and the item is missing, and removes it only when
    * the callback is null and the item is present; otherwise the menu is left alone, so repeated
    * prepare passes never add duplicates.
    */
   public static void updateMenuItem(Menu menu, int kind, Action callback) {
      if (callback != null && menu.findItem(HashUtil.mix(kind)) == null) {
         addMenuItem(kind, menu);
      } else if (callback == null && menu.findItem(HashUtil.mix(kind)) != null) {
         menu.removeItem(HashUtil.mix(kind));
      }

   }

   /**
    * A null item fails checkNotNull. An unknown id returns false and leaves the mode open; a known
    * id returns true and finishes the mode even when its callback is null.
    */
   public final boolean onMenuItemClicked(ActionMode mode, MenuItem item) {
      Intrinsics.checkNotNull(item);
      int itemId = item.getItemId();
      if (itemId != 0) {
         if (itemId != 1) {
            if (itemId != 2) {
               if (itemId != 3) {
                  return false;
               }

               Action selectAll = this.selectAllCallback;
               if (selectAll != null) {
                  selectAll.invoke();
               }
            } else {
               Action cut = this.cutCallback;
               if (cut != null) {
                  cut.invoke();
               }
            }
         } else {
            Action paste = this.pasteCallback;
            if (paste != null) {
               paste.invoke();
            }
         }
      } else {
         Action copy = this.copyCallback;
         if (copy != null) {
            copy.invoke();
         }
      }

      if (mode != null) {
         mode.finish();
      }

      return true;
   }

   public final void onCreateMenu(ActionMode mode, Menu menu) {
      IllegalArgumentException error;
      // Both arguments are checked before any item is added, so a rejected call leaves the menu
      // unchanged.
      if (menu == null) {
         error = new IllegalArgumentException("onCreateActionMode requires a non-null menu");
         throw error;
      } else if (mode == null) {
         error = new IllegalArgumentException("onCreateActionMode requires a non-null mode");
         throw error;
      } else {
         // Kinds 1..4 are added in copy, paste, cut, select-all order, which matches the ids the
         // click switch expects.
         if (this.copyCallback != null) {
            addMenuItem(1, menu);
         }

         if (this.pasteCallback != null) {
            addMenuItem(2, menu);
         }

         if (this.cutCallback != null) {
            addMenuItem(3, menu);
         }

         if (this.selectAllCallback != null) {
            addMenuItem(4, menu);
         }

      }
   }
}

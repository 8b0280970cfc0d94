/*
 * Applies the captured boolean to a TextDraft through a TeldemexViewModel static helper and
 * returns the helper's result: kind 0 uses the outline setter, and any other kind uses the shadow
 * setter.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;

import kotlin.jvm.functions.Function1;

public final class BoolModelCallback implements Function1 {
   public final int kind;
   public final boolean enabled;

   public BoolModelCallback(int kind, boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
            // The argument must be a TextDraft, or the cast throws ClassCastException.
            argument = TeldemexViewModel.setTextDraftOutline2(this.enabled, (TextDraft)argument);
            break;
         default:
            argument = TeldemexViewModel.setTextDraftShadow2(this.enabled, (TextDraft)argument);
      }

      return argument;
   }
}

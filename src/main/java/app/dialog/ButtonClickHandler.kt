/*
 * Turns a click on one of the dialog's buttons into the matching optional user callback on the
 * owning CentralChoiceDialogView and then dismisses the dialog. buttonIndex 0 is the close icon, 1
 * the negative button and any other value the positive button.
 */
package app.dialog

import android.view.View

import kotlin.jvm.internal.Lambda

internal class ButtonClickHandler(private val owner: CentralChoiceDialogView, private val buttonIndex: Int) : Lambda<Unit>(1), Function1<View, Unit> {
   fun onButtonClick(view: View) {
      when (buttonIndex) {
         0 -> {
            // The callback may be null; the dialog is dismissed either way.
            owner.userOnCloseIconClick?.invoke(owner)
            owner.dismiss()
         }
         1 -> {
            owner.userOnNegativeBtnClick?.invoke(owner)
            owner.dismiss()
         }
         else -> {
            owner.userOnPositiveBtnClick?.invoke(owner)
            owner.dismiss()
         }
      }
   }

   override operator fun invoke(p1: View) {
      when (buttonIndex) {
         0 -> onButtonClick(p1)
         1 -> onButtonClick(p1)
         else -> onButtonClick(p1)
      }
   }
}

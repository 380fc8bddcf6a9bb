/*
 * Turns a tap on one of the cast selection fragment's three option cards into a system picker
 * launch: mode 0 opens a document picker, mode 1 a gallery image and video picker, and any other
 * mode a slideshow photo picker. Each branch first checks and sets the fragment's clickLocked
 * flag, so repeated taps start only one picker until the fragment's onResume clears the flag. It
 * then writes false under the red dot key that onCreateView reads, and hands the intent to the
 * matching launcher on the fragment.
 */
package app.cast

import android.content.Intent
import android.view.View

import com.google.android.gms.common.api.internal.a_2
import com.bravovik.remoteforhathway.R



class CastButtonClickListener(val fragment: CastSelectionFragment, val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when(mode) {
            0 -> {
                if(fragment.clickLocked) return
                fragment.clickLocked = true

                // Because onCreateView reads this key with a default of true, writing false hides
                // the files card's red dot from the next view creation on.
                a_2.j().putBoolean("red_dot_cast_file_button", false)
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // The wildcard type lets the picker open, while EXTRA_MIME_TYPES limits what
                    // can be chosen to PDF, Word, Excel and plain text files.
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(
                            "application/pdf",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/vnd.ms-excel",
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                            "text/plain"
                    ))
                }
                fragment.fileLauncher.launch(intent)

            }

            1 -> {
                if(fragment.clickLocked) return
                fragment.clickLocked = true

                a_2.j().putBoolean("red_dot_cast_gallery_button", false)
                val intent = Intent(Intent.ACTION_PICK).apply {
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    // As with files, the broad type is narrowed by EXTRA_MIME_TYPES, here to
                    // images and videos, and several items may be picked at once.
                    type = "*/*"
                }
                val chooser = Intent.createChooser(intent, view.context.getString(R.string.cast_from))
                fragment.galleryLauncher.launch(chooser)
            }

            else -> {
                if(fragment.clickLocked) return
                fragment.clickLocked = true

                a_2.j().putBoolean("red_dot_cast_slideshow_button", false)
                val mimeTypes = arrayOf("image/*")
                val intent = Intent(Intent.ACTION_PICK).apply {
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    type = mimeTypes.first()
                }
                val chooser = Intent.createChooser(intent, view.context.getString(R.string.select_slideshow_photos))
                fragment.slideshowLauncher.launch(chooser)
            }
        }

    }

}

package utils

import androidx.fragment.app.Fragment

/** The host activity a child screen of the online remote sits in. */
fun Fragment.toOnlineContainerDelegate(): Any? = activity

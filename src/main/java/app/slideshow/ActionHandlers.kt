/*
 * Runs one of many small callbacks through a single class, where the integer mode passed to the
 * constructor picks the branch of invoke. The branches cover several kinds of work: no-op view
 * handlers, a printed message, a saved flag, a remote config interval, a sign-in check, text built
 * from reflection and descriptor objects, map entry text, and a few pass-through or filtering
 * conversions. The companion object holds ready-made instances, so callers choose a behaviour by
 * field name instead of by number. Each branch casts its argument to the type it expects, so
 * passing the wrong object throws ClassCastException.
 */
package app.slideshow

import android.view.View
import app.dialog.CurrentUpdate
import app.dialog.SearchAnimationEvent
import callbacks.DoneClickCallback
import app.dialog.CentralImageDialogView
import java.lang.reflect.Method

/**
 * The mode is fixed at construction, so an instance keeps the same branch for its whole lifetime.
 */
class ActionHandlers(private val mode: Int) : DoneClickCallback {

  /**
   * Both branches are the same, so the mode does not change the result; the cast throws for any
   * ValueParameterDescriptor that is not a ValueParameterDescriptorImpl.
   */
  fun parameterTypeText(parameter: descriptors.ValueParameterDescriptor): CharSequence = when (mode) {
    13 -> reflectimpl.ReflectionObjectRenderer.d((parameter as descriptorimpl.ValueParameterDescriptorImpl).type)
    else -> reflectimpl.ReflectionObjectRenderer.d((parameter as descriptorimpl.ValueParameterDescriptorImpl).type)
  }

  fun describeClass(klass: Class<*>): String = when (mode) {
    10 -> reflectjava.ReflectClassUtil.b(klass)
    else -> reflectjava.ReflectClassUtil.b(klass)
  }

  /**
   * The update is never read, and every mode prints the same line.
   */
  fun onCurrent(current: CurrentUpdate) {
    when (mode) {
      1 -> println("Current doin' nothin'!")
      else -> println("Current doin' nothin'!")
    }
  }

  /**
   * Mode 7 returns quietly, while any other mode, such as 8 through signInRequired, throws a
   * RuntimeException that propagates to the caller.
   */
  fun onSignIn(dialog: CentralImageDialogView) {
    when (mode) {
      7 -> return
      else -> throw RuntimeException("App closed cause no signin!")
    }
  }

  /**
   * A bare cast with no use only checks the type, and for these non-null targets a null argument
   * throws too; modes 0 to 8 return Unit through the statement after the when.
   */
  override fun invoke(o: Any?): Any? {
    when (mode) {
      0 -> {
        o as View
      }
      1 -> onCurrent(o as CurrentUpdate)
      2 -> {
        o as View
      }
      3 -> {
        o as Boolean
        println("done!")
      }
      4 -> {
        o as SearchAnimationEvent
        // Writes true under the key ir_input_search_animation_seen on the object returned by
        // a_2.j().
        com.google.android.gms.common.api.internal.a_2.j()
          .setBoolean("ir_input_search_animation_seen", true)
      }
      5 -> onCurrent(o as CurrentUpdate)
      // Sets the builder's minimum fetch interval to 3600 seconds, which is one hour.
      6 -> {
        (o as remoteconfig.ConfigSettingsBuilder).minimumFetchIntervalInSeconds = 3600L
      }
      7 -> onSignIn(o as CentralImageDialogView)
      8 -> onSignIn(o as CentralImageDialogView)
      9 -> return reflectjava.ReflectClassUtil.b((o as Method).returnType)
      10 -> return describeClass(o as Class<*>)
      11 -> {
        val descriptor = o as descriptors.FunctionDescriptor
        // The result has the form "<rendered descriptor> | <a() of the mapped signature>", where
        // mode 12 takes the same path for properties through RuntimeTypeMapper.b.
        return rendering.DescriptorRenderer.d.y(descriptor) + " | " + reflectimpl.RuntimeTypeMapper.c(descriptor).a()
      }
      12 -> {
        val descriptor = o as descriptors.PropertyDescriptor
        return rendering.DescriptorRenderer.d.y(descriptor) + " | " + reflectimpl.RuntimeTypeMapper.b(descriptor).a()
      }
      13 -> return parameterTypeText(o as descriptors.ValueParameterDescriptor)
      14 -> return parameterTypeText(o as descriptors.ValueParameterDescriptor)
      15 -> return describeClass(o as Class<*>)
      16 -> {
        @Suppress("UNCHECKED_CAST")
        val entry = o as Map.Entry<String, Any>
        val key = entry.key
        val value = entry.value
        // JVM arrays print a type and hash from toString, so arrays go through contentToString;
        // for example "ids" mapped to intArrayOf(1, 2) gives "ids=[1, 2]". Arrays nested inside
        // Array<*> still print through toString.
        val text = when (value) {
          is BooleanArray -> value.contentToString()
          is CharArray -> value.contentToString()
          is ByteArray -> value.contentToString()
          is ShortArray -> value.contentToString()
          is IntArray -> value.contentToString()
          is FloatArray -> value.contentToString()
          is LongArray -> value.contentToString()
          is DoubleArray -> value.contentToString()
          is Array<*> -> value.contentToString()
          else -> value.toString()
        }
        return "$key=$text"
      }
      // Each call asks the sequence for a new iterator, so a sequence that allows only one
      // iteration throws on the second call.
      17 -> return (o as Sequence<*>).iterator()
      18 -> return o
      // This is the only branch that takes null without a cast, and it returns a Boolean.
      19 -> return o == null
      20 -> return o as String
      // The first cast throws for objects that are not context elements, and as? returns null for
      // an element that is not a CoroutineDispatcher.
      21 -> return (o as kotlin.coroutines.CoroutineContext.Element) as? kotlinx.coroutines.CoroutineDispatcher
      22 -> return (o as kotlin.coroutines.CoroutineContext.Element) as? kotlinx.coroutines.ExecutorCoroutineDispatcher
      23 -> return o
      else -> {
        // Modes outside 0 to 23 accept null or a Throwable, ignore it and return null.
        o as Throwable?
        return null
      }
    }
    return Unit
  }

  /**
   * These instances hold no state except the mode, so one object can be shared by any number of
   * callers.
   */
  companion object {
    @JvmField
    val viewClickNoOp: ActionHandlers = ActionHandlers(0)

    @JvmField
    val currentNoOp: ActionHandlers = ActionHandlers(1)

    @JvmField
    val otherViewClickNoOp: ActionHandlers = ActionHandlers(2)

    @JvmField
    val printDone: ActionHandlers = ActionHandlers(3)

    @JvmField
    val markSearchAnimationSeen: ActionHandlers = ActionHandlers(4)

    @JvmField
    val otherCurrentNoOp: ActionHandlers = ActionHandlers(5)

    @JvmField
    val remoteConfigSettings: ActionHandlers = ActionHandlers(6)

    @JvmField
    val signInIgnored: ActionHandlers = ActionHandlers(7)

    @JvmField
    val signInRequired: ActionHandlers = ActionHandlers(8)

    @JvmField
    val methodReturnTypeDesc: ActionHandlers = ActionHandlers(9)

    @JvmField
    val classDesc: ActionHandlers = ActionHandlers(10)

    @JvmField
    val functionDescriptorText: ActionHandlers = ActionHandlers(11)

    @JvmField
    val propertyDescriptorText: ActionHandlers = ActionHandlers(12)

    @JvmField
    val parameterTypeRenderer: ActionHandlers = ActionHandlers(13)

    @JvmField
    val otherParameterTypeRenderer: ActionHandlers = ActionHandlers(14)

    @JvmField
    val otherClassDesc: ActionHandlers = ActionHandlers(15)

    @JvmField
    val entryText: ActionHandlers = ActionHandlers(16)

    @JvmField
    val sequenceIterator: ActionHandlers = ActionHandlers(17)

    @JvmField
    val identity: ActionHandlers = ActionHandlers(18)

    @JvmField
    val isNull: ActionHandlers = ActionHandlers(19)

    @JvmField
    val lineIdentity: ActionHandlers = ActionHandlers(20)

    @JvmField
    val elementFilter: ActionHandlers = ActionHandlers(21)

    @JvmField
    val otherIdentity: ActionHandlers = ActionHandlers(23)

    /** OK button of the theme-changed dialog: takes the dialog view and does nothing more. */
    @JvmField
    val acceptSignInAction: ActionHandlers = ActionHandlers(0)
  }
}

/*
 * Runs one of several unrelated actions on three captured values, picking the action by the
 * integer a each time run is called. The actions forward query data, chain a work update or a Task
 * into a future, log a personalization choice once per key, animate or restyle views, add top
 * padding below a top bar, load images with a fade, and place the arrow of a Balloon popup. The
 * values are stored untyped and cast only inside the chosen branch, so the code that builds this
 * Runnable must pair a with values of the matching types. The fields are never reassigned, so the
 * same instance can be posted and run again.
 */
package androidx.room

import com.bumptech.glide.Glide

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import com.google.common.util.concurrent.ListenableFuture
import androidx.work.impl.utils.futures.SettableFuture

import app.reflect.TextStyler

import selection.SelectionFragment

import app.telsalia.util.ActionLambda

import adload.fadeIn

import app.touchpad.TouchPadFragment

import remote.RemoteFragment

import learnmore.LearnMoreScreen

import touch.DismissTouchListener

import app.overlay.SettingsRenderer

import callbacks.DoneClickCallback

import analytics.AnalyticsLogger
import analytics.AnalyticsLoggerImpl

import com.bumptech.glide.load.engine.DiskCacheStrategy

import compat.Api23Impl

import config.ConfigSnapshot

import com.bumptech.glide.request.RequestOptions

import listener.PersonalizationCallback

import provider.LazyProvider

import tasks.TaskContinuation

import com.skydoves.balloon.ArrowOrientation

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.addtomodulesssss.views.InstructionalLinearLayout
import com.bravovik.remoteforhathway.topbar.TopBarView
import tooltip.Balloon
import com.skydoves.balloon.radius.RadiusLayout

import java.util.concurrent.Callable
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import databinding.LearnMoreInputBinding
import databinding.RemoteBinding
import databinding.SelectionBinding
import databinding.SettingsBinding

/**
 * Runs one of several actions, chosen by [a], on up to three captured values.
 */
class e_2(
  @JvmField val b: Any?,
  @JvmField val c: Any?,
  @JvmField val d: Any?,
  @JvmField val a: Int,
) : Runnable {
  /**
   * Compares a with 0 through 12 in order, so each call runs exactly one branch, and any other
   * value, negatives included, falls through to the final branch. Each cast below throws
   * ClassCastException when b, c or d has another type, and a non-null cast of null throws
   * NullPointerException.
   */
  override fun run() {
    if (a == 0) {
      // b goes through without a cast, so QueryInterceptorCalls.h receives whatever was captured;
      // only c and d are checked here.
      QueryInterceptorCalls.h(this.b, this.c as String, this.d as Array<Any?>)
    } else {
      if (a == 1) {
        QueryInterceptorCalls.i(this.b, this.c as String, this.d as List<Any?>)
      } else {
        // Links the SettableFuture in b to the future returned by updating the work in d through
        // c, so anyone waiting on b sees the result of that update.
        if (a == 2) {
          (this.b as SettableFuture<Any?>).setFuture((this.c as WorkManagerImpl).updateWork(this.d as WorkRequest) as ListenableFuture<Any?>)
        } else {
          if (a == 3) {
            val callable = this.b as Callable<*>
            val executor = this.c as Executor
            val taskCompletionSource = this.d as TaskCompletionSource<*>
            // The call and the cast to Task both sit inside the try, so a throwing callable or a
            // result that is not a Task puts the exception on the completion source rather than
            // leaving it unset.
            try {
              (callable.call() as Task<Any?>).continueWith(executor, TaskContinuation(1, taskCompletionSource))
            } catch (e: Exception) {
              taskCompletionSource.setException(e)
            }
          } else {
            if (a == 4) {
              val listener = this.b as PersonalizationCallback
              val str = this.c as String
              val snapshot = this.d as ConfigSnapshot
              val personalization = listener.personalization
              // The logger comes from a lazy provider; when it yields null nothing is logged and
              // no choice is recorded, so a later run with a logger can still log this key.
              val analyticsLogger = (personalization.analyticsProvider as LazyProvider<*>).get() as AnalyticsLogger?
              if (analyticsLogger != null) {
                val jSONObject = snapshot.personalizationData
                // Both the personalization data and the config values must hold at least one
                // entry, the entry for key str must be a JSON object, and its choiceId must be
                // non-empty; failing any of these skips logging.
                if (jSONObject.length() >= 1) {
                  val jSONObject2 = snapshot.configValues
                  if (jSONObject2.length() >= 1) {
                    val optJSONObject = jSONObject.optJSONObject(str)
                    if (optJSONObject != null) {
                      val optString = optJSONObject.optString("choiceId")
                      if (!optString.isEmpty()) {
                        // The lookup and the write share one lock on loggedChoices, so repeated
                        // runs with the same key and choice log only once, while a new choice
                        // replaces the stored one and logs again. Example: stored A with incoming
                        // A returns; incoming B stores B and logs.
                        val loggedChoices = personalization.loggedChoices as MutableMap<Any?, Any?>
                        synchronized(loggedChoices) {
                          if (optString == (personalization.loggedChoices as MutableMap<Any?, Any?>)[str]) {
                            return
                          }
                          (personalization.loggedChoices as MutableMap<Any?, Any?>)[str] = optString
                        }
                        // arm_value is read from the config values under the same key, and
                        // arm_index falls back to -1 when armIndex is absent.
                        val bundle = Bundle()
                        bundle.putString("arm_key", str)
                        bundle.putString("arm_value", jSONObject2.optString(str))
                        bundle.putString("personalization_id", optJSONObject.optString("personalizationId"))
                        bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1))
                        bundle.putString("group", optJSONObject.optString("group"))
                        val loggerImpl = analyticsLogger as AnalyticsLoggerImpl
                        loggerImpl.logEvent(bundle, "fp", "personalization_assignment")
                        // A second event carries only the choiceId and is logged after the
                        // assignment event.
                        val bundle2 = Bundle()
                        bundle2.putString("_fpid", optString)
                        loggerImpl.logEvent(bundle2, "fp", "_fpc")
                      }
                    }
                  }
                }
              }
            } else {
              if (a == 5) {
                // Either runnable may be null: the first runs only when present and before the
                // animation starts, and the second is passed to withEndAction as it is.
                val runnable = this.b as Runnable?
                val view = this.c as View
                val runnable2 = this.d as Runnable?
                if (runnable != null) {
                  runnable.run()
                }
                // Animates both axes from the view's current scale back to 1 over 500 ms.
                view.animate().scaleX(1F).scaleY(1F).setDuration(500).withEndAction(runnable2).start()
              } else {
                if (a == 6) {
                  val selectionFragment = this.b as SelectionFragment
                  val topBarView = this.c as TopBarView
                  val context = this.d as Context
                  // Does nothing when the fragment has no binding or the binding has no container.
                  var selectionBinding: SelectionBinding? = selectionFragment.binding
                  if (selectionBinding != null) {
                    val appCompatTextView = selectionBinding.container
                    if (appCompatTextView != null) {
                      val iArr = IntArray(2)
                      // Top padding is the bar's on-screen y divided by display density and
                      // truncated, plus the bar's measured height. Example: y 101 at density 2.0
                      // gives 50.5, truncated to 50, and a 56 px bar makes 106.
                      topBarView.getLocationOnScreen(iArr)
                      val i = context.resources.displayMetrics.density
                      val i2 = (iArr[1] / i).toInt() + topBarView.measuredHeight
                      val paddingLeft = appCompatTextView.paddingLeft
                      val paddingRight = appCompatTextView.paddingRight
                      // Left, right and bottom padding keep their current values; only the top
                      // changes.
                      appCompatTextView.setPadding(paddingLeft, i2, paddingRight, appCompatTextView.paddingBottom)
                    }
                  }
                } else {
                  if (a == 7) {
                    val binding = this.b as SettingsBinding?
                    val context2 = this.c as Context
                    val fragment = this.d as LearnMoreScreen
                    // binding is typed nullable but forced with !!, so a null binding throws here
                    // before any styling happens.
                    val learnMoreSmartTopTV = binding!!.learnMoreSmartTopTV as AppCompatTextView
                    TextStyler.applyStyledText(learnMoreSmartTopTV, null, context2.getString(R.string.connect_via_wifi_description), null, 0, 0, 0, 125)
                    val smartInputInstructions = binding.instructionalLinearLayout as InstructionalLinearLayout
                    // Colours, both typefaces and the text size are all assigned before the first
                    // addInstruction call; a font that cannot be loaded makes the !! below throw.
                    smartInputInstructions.boldColor = ContextCompat.getColor(smartInputInstructions.getContext(), R.color.colorPurpleDmPurpleMed)
                    smartInputInstructions.regularColor = ContextCompat.getColor(smartInputInstructions.getContext(), R.color.color333333DmLightPurple)
                    val context3 = smartInputInstructions.getContext()
                    smartInputInstructions.regularTypeface = ResourcesCompat.getFont(context3, R.font.satoshi_medium)!!
                    val context4 = smartInputInstructions.getContext()
                    smartInputInstructions.boldTypeface = ResourcesCompat.getFont(context4, R.font.satoshi_bold)!!
                    smartInputInstructions.textSize = smartInputInstructions.getResources().getDimension(R.dimen.learn_more_instructional_font_size)
                    val context5 = smartInputInstructions.getContext()
                    // Adds the prefix and then five instruction strings, in this order.
                    InstructionalLinearLayout.addInstruction(smartInputInstructions, context5.getString(R.string.learn_more_smart_instructions_prefix))
                    val context6 = smartInputInstructions.getContext()
                    InstructionalLinearLayout.addInstruction(smartInputInstructions, context6.getString(R.string.learn_more_smart_instructions_1))
                    val context7 = smartInputInstructions.getContext()
                    InstructionalLinearLayout.addInstruction(smartInputInstructions, context7.getString(R.string.learn_more_smart_instructions_2))
                    val context8 = smartInputInstructions.getContext()
                    InstructionalLinearLayout.addInstruction(smartInputInstructions, context8.getString(R.string.learn_more_smart_instructions_3))
                    val context9 = smartInputInstructions.getContext()
                    InstructionalLinearLayout.addInstruction(smartInputInstructions, context9.getString(R.string.learn_more_smart_instructions_4))
                    val context10 = smartInputInstructions.getContext()
                    InstructionalLinearLayout.addInstruction(smartInputInstructions, context10.getString(R.string.learn_more_smart_instructions_5))
                    // A touch on the container goes to a DismissTouchListener built around an
                    // ActionLambda for the fragment, while the icon gets its own listener with no
                    // action.
                    val el = binding.container as ConstraintLayout
                    val action = ActionLambda(fragment, 14)
                    el.setOnTouchListener(DismissTouchListener(action, 0F, 6))
                    (binding.iconIV as AppCompatImageView).setOnTouchListener(DismissTouchListener(null, 0.75F, 5))
                  } else {
                    if (a == 8) {
                      // The context and the drawable id sit in Ref holders, so their values are
                      // read when this branch runs, not when the Runnable was built.
                      val contextRef = this.b as Ref.ObjectRef<*>
                      val nextIVRes = this.c as Ref.IntRef
                      val binding = this.d as RemoteBinding
                      // The drawable is resolved first and passed to Glide as an object, and disk
                      // caching is turned off for this request.
                      val drawable: Drawable? = ContextCompat.getDrawable(contextRef.element as Context, nextIVRes.element)
                      val requestManager = Glide.with(contextRef.element as Context)
                      val imgRequest = requestManager.asDrawable().load(drawable).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                      val appCompatImageView = binding.imageIV
                      imgRequest.into(appCompatImageView)
                      // The fade-in of 200 ms starts right after the load is queued into the image
                      // view.
                      appCompatImageView.fadeIn(200L, null)
                    } else {
                      if (a == 9) {
                        val renderer = this.b as SettingsRenderer
                        val constraintLayout = this.c as ConstraintLayout
                        // A null done callback is passed to render as it is.
                        val doneClickCallback = this.d as DoneClickCallback?
                        SettingsRenderer.render(renderer as SettingsRenderer, constraintLayout, false, doneClickCallback, 2)
                      } else {
                        if (a == 10) {
                          val remoteFragment = this.b as RemoteFragment
                          val topBarView = this.c as TopBarView
                          val context = this.d as Context
                          // Uses the same top-padding rule as the selection branch, but sets left,
                          // right and bottom padding to zero. Example: y 120 at density 3.0 gives
                          // 40, and a 48 px bar makes 88.
                          val settingsBinding: SettingsBinding? = remoteFragment.binding
                          if (settingsBinding != null) {
                            val constraintLayout = settingsBinding.container as ConstraintLayout?
                            if (constraintLayout != null) {
                              val iArr = IntArray(2)
                              topBarView.getLocationOnScreen(iArr)
                              val i = context.resources.displayMetrics.density
                              val i2 = (iArr[1] / i).toInt() + topBarView.measuredHeight
                              constraintLayout.setPadding(0, i2, 0, 0)
                            }
                          }
                        } else {
                          if (a == 11) {
                            // res is read at run time, so a change to its element after
                            // construction still reaches loadBackground.
                            val res = this.b as Ref.IntRef
                            val binding = this.c as LearnMoreInputBinding
                            val touchPadFragment = this.d as TouchPadFragment
                            TouchPadFragment.loadBackground(touchPadFragment, binding, res.element)
                            val appCompatImageView = binding.touchAreaIV as AppCompatImageView
                            // The touch area fades in over 200 ms after the background load call
                            // returns.
                            appCompatImageView.fadeIn(200L, null)
                          } else {
                            if (a == 12) {
                              // The owning instance is missing here, so this action always fails.
                              checkNotNull(this.b)
                              throw NullPointerException()
                            }
                            // Every value of a outside 0 through 12 reaches this branch, which
                            // places the arrow image of a Balloon popup against the anchor view
                            // held in c.
                            val balloon = this.b as Balloon
                            val view = this.c as View
                            val imageView = this.d as ImageView
                            val options = balloon.b
                            // The flip check runs unless arrowOrientationRule equals 2; with rule
                            // 2 the configured arrowSide is used unchanged.
                            if (options.arrowOrientationRule != 2) {
                              // Flip the arrow side when the popup ended up on the other side of the anchor.
                              val rect = Rect()
                              // Compares the anchor's global visible rect with the popup content's
                              // on-screen top-left corner. Example: a TOP arrow, popup top at 300
                              // and anchor bottom at 420 means the popup is not below the anchor,
                              // so the side becomes BOTTOM.
                              view.getGlobalVisibleRect(rect)
                              val iArr = intArrayOf(0, 0)
                              balloon.d_3.getContentView().getLocationOnScreen(iArr)
                              if ((options.arrowSide == ArrowOrientation.TOP) && iArr[1] < rect.bottom) {
                                options.arrowSide = ArrowOrientation.BOTTOM
                              } else if ((options.arrowSide == ArrowOrientation.BOTTOM) && iArr[1] > rect.top) {
                                options.arrowSide = ArrowOrientation.TOP
                              }
                              // A vertical flip always leaves TOP or BOTTOM, which this check
                              // never matches, so at most one flip happens per run.
                              if ((options.arrowSide == ArrowOrientation.START) && iArr[0] < rect.right) {
                                options.arrowSide = ArrowOrientation.END
                              } else if ((options.arrowSide == ArrowOrientation.END) && iArr[0] > rect.left) {
                                options.arrowSide = ArrowOrientation.START
                              }
                              // Called only when the flip check ran, after arrowSide may have
                              // changed.
                              balloon.i()
                            }
                            // arrowSide must be set by now, or !! throws.
                            var arrowSide = options.arrowSide!!
                            // Under rtlLayout ordinals 2 and 3 trade places, so the two horizontal
                            // placements below are mirrored, while ordinals 0 and 1 stay as they
                            // are.
                            if (options.rtlLayout) {
                              val ordinal = arrowSide.ordinal
                              if (ordinal == 2) {
                                arrowSide = ArrowOrientation.END
                              } else if (ordinal == 3) {
                                arrowSide = ArrowOrientation.START
                              }
                            }
                            val ordinal2 = arrowSide.ordinal
                            val balloonAnchorOverlayViewBinding = balloon.c
                            // Ordinal 0 turns the arrow 180 degrees and puts its top one pixel
                            // above the bubble's bottom edge, overlapping by one pixel, with
                            // elevation zero. Example: bubble y 40 and height 100 give arrow y
                            // 139.
                            if (ordinal2 == 0) {
                              imageView.rotation = 180F
                              imageView.x = balloon.d(view)
                              imageView.y = ((balloonAnchorOverlayViewBinding.radiusLayout as RadiusLayout).y + (balloonAnchorOverlayViewBinding.radiusLayout as RadiusLayout).height) - 1
                              ViewCompat.setElevation(imageView, 0F)
                              if (Build.VERSION.SDK_INT >= 23) {
                                imageView.x
                                val height = (balloonAnchorOverlayViewBinding.radiusLayout as RadiusLayout).height
                                Api23Impl.adjustArrow(imageView)
                              }
                            } else if (ordinal2 != 1) {
                              // Ordinal 2 turns the arrow -90 degrees and sets its x one arrowSize
                              // left of the bubble, plus one pixel of overlap. Example: bubble x
                              // 30 and arrowSize 12 give 19.
                              if (ordinal2 == 2) {
                                imageView.rotation = -90F
                                imageView.x = (balloonAnchorOverlayViewBinding.radiusLayout as RadiusLayout).x - options.arrowSize + 1
                                imageView.y = balloon.e(view)
                                if (Build.VERSION.SDK_INT >= 23) {
                                  imageView.y
                                  Api23Impl.adjustArrow(imageView)
                                }
                              } else if (ordinal2 == 3) {
                                // Ordinal 3 turns the arrow 90 degrees and sets its x one pixel
                                // inside the bubble's right edge. Example: bubble x 30 and width
                                // 200 give 229.
                                imageView.rotation = 90F
                                imageView.x = ((balloonAnchorOverlayViewBinding.radiusLayout as RadiusLayout).x + (balloonAnchorOverlayViewBinding.radiusLayout as RadiusLayout).width) - 1
                                imageView.y = balloon.e(view)
                                if (Build.VERSION.SDK_INT >= 23) {
                                  val width2 = (balloonAnchorOverlayViewBinding.radiusLayout as RadiusLayout).width
                                  imageView.y
                                  Api23Impl.adjustArrow(imageView)
                                }
                              }
                            } else {
                              // Ordinal 1 keeps the arrow unrotated and puts it one arrowSize
                              // above the bubble's top, plus one pixel of overlap. Example: bubble
                              // y 40 and arrowSize 12 give 29.
                              imageView.rotation = 0F
                              imageView.x = balloon.d(view)
                              imageView.y = (balloonAnchorOverlayViewBinding.radiusLayout as RadiusLayout).y - options.arrowSize + 1
                              if (Build.VERSION.SDK_INT >= 23) {
                                imageView.x
                                Api23Impl.adjustArrow(imageView)
                              }
                            }
                            // 8 and 0 are View.GONE and View.VISIBLE, so a hidden arrow takes no
                            // layout space; visibility is set after positioning in every arrow
                            // branch.
                            imageView.visibility = if (!options.arrowVisible) 8 else 0
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}

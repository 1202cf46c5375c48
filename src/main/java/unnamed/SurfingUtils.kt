/*
 * Collects static helpers shared across the app: a cached context class loader taken from a lazily
 * found worker thread, theme-overlay wrapping for Material views, builders for dialog headers,
 * text inputs and copyable rows, coroutine-context merging, Compose layout and click helpers,
 * type-parameter walking, and small numeric and bit helpers. Most helpers stand alone. The dialog
 * builders reuse createTextInput and createDialogHeader, and createThemedContextFromAttrs goes
 * through createThemedContext. The only shared mutable state in the companion is the cached loader
 * and thread, which the synchronized getter reads and writes. The instance half wraps atomic field
 * updaters over a future's state, waiter list and value, and declares callbacks that subclasses
 * must supply.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.graphics.Typeface
import android.os.Build
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.window.BackEvent

import com.github.lanvadex.R
import com.google.android.material.textfield.TextInputEditText

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.logging.Level

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Static helpers for dialogs, theming, layout and coroutine contexts, plus the
 * callbacks that subclasses implement.
 */
abstract class SurfingUtils {

    companion object {

        /**
         * Cached result of getDynamiteClassLoader. Once it is non-null the getter returns it
         * without touching threads again. A null value is not remembered as a result, so the next
         * call searches again.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * Thread whose context class loader is read by getDynamiteClassLoader. It stays null when
         * the search failed or no thread group was available, and the next call then retries.
         */
        @JvmField
        var dynamiteThread: Thread? = null

        @JvmField
        val selectorFunction = SelectorFunction(28)

        /**
         * Read by index in createThemedContext: the value at index 0 is preferred, and the value
         * at index 1 is used only when index 0 resolves to 0.
         */
        @JvmField
        val THEME_ATTRS = intArrayOf(
            android.R.attr.theme,
            R.attr.theme
        )

        /**
         * Single attribute, so createThemedContext reads the overlay resource id at index 0.
         */
        @JvmField
        val THEME_OVERLAY_ATTRS = intArrayOf(R.attr.materialThemeOverlay)

        @JvmField
        val selectorCallback = SelectorCallback(15)

        @JvmField
        val firstConverter: VectorConverter

        @JvmField
        val secondConverter: VectorConverter

        @JvmField
        val sixthConverter: VectorConverter

        @JvmField
        val seventhConverter: VectorConverter

        @JvmField
        val eighthConverter: VectorConverter

        init {
            firstConverter = VectorConverter(ConversionLambda(3), ConversionLambda(20))
            secondConverter = VectorConverter(ConversionLambda(4), ConversionLambda(5))
            VectorConverter(ConversionLambda(6), ConversionLambda(7))
            VectorConverter(ConversionLambda(8), ConversionLambda(9))
            VectorConverter(ConversionLambda(10), ConversionLambda(11))
            sixthConverter = VectorConverter(ConversionLambda(12), ConversionLambda(13))
            seventhConverter = VectorConverter(ConversionLambda(14), ConversionLambda(15))
            eighthConverter = VectorConverter(ConversionLambda(16), ConversionLambda(17))
            VectorConverter(ConversionLambda(18), ConversionLambda(19))
        }

        /**
         * Returns the cached loader if there is one. Otherwise it finds, or creates under the main
         * thread's thread group, a loader group and a named thread, starts the thread if it had to
         * be created, and then reads that thread's context class loader. A SecurityException at
         * either stage is logged and leaves the value null, and null is returned.
         */
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            var classLoader = dynamiteClassLoader
            if (classLoader == null) {
                var thread = dynamiteThread
                if (thread == null) {
                    // The main looper's thread group is the parent that is searched for the loader
                    // group, and it is also the parent when a new group has to be created.
                    val threadGroup = Looper.getMainLooper().thread.threadGroup
                    if (threadGroup != null) {
                        // Locks the Void class object, which any code in the process can also
                        // lock, so concurrent searches that take the same lock cannot both create
                        // a group or a thread.
                        synchronized(Void::class.java) {
                            try {
                                // activeGroupCount is only an estimate, and enumerate fills at
                                // most the array's length and leaves the remaining slots null. The
                                // lookups below therefore accept null entries.
                                val groups = arrayOfNulls<ThreadGroup>(threadGroup.activeGroupCount())
                                threadGroup.enumerate(groups)
                                val loaderGroup = groups.firstOrNull {
                                    it?.name == "dynamiteLoader"
                                } ?: ThreadGroup(threadGroup, "dynamiteLoader")

                                val threads = arrayOfNulls<Thread>(loaderGroup.activeCount())
                                loaderGroup.enumerate(threads)
                                thread = threads.firstOrNull {
                                    it?.name == "GmsDynamite"
                                }
                                if (thread == null) {
                                    val created = DynamiteThread(loaderGroup, "GmsDynamite")
                                    thread = created
                                    // A newly created thread has its context class loader cleared
                                    // before it starts, so the loader read below is whatever the
                                    // thread carries when it is read.
                                    created.contextClassLoader = null
                                    created.start()
                                }
                            } catch (e: SecurityException) {
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
                            }
                        }
                    }
                    // Stored even when null, for example after a SecurityException, so a later
                    // call repeats the search rather than reusing a failure.
                    dynamiteThread = thread
                }

                val loaderThread = thread
                if (loaderThread != null) {
                    // Reads the context class loader while holding the thread's own monitor.
                    synchronized(loaderThread) {
                        try {
                            classLoader = loaderThread.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
                        }
                    }
                }
                dynamiteClassLoader = classLoader
            }
            return classLoader
        }

        /**
         * Wraps the context in a [ThemedContext] when the view declares a
         * `materialThemeOverlay` that the context does not already carry, then applies
         * the styles found for [attributeNames] and the `android:theme` / `theme` attribute.
         */
        @JvmStatic
        fun createThemedContext(attributeSetRef: Int, attributeSetRef2: Int, context: Context, set: AttributeSet?, attributeNames: IntArray): Context {
            // Read materialThemeOverlay first; without it the context is returned unchanged
            val resourceId = intArrayOf(0)
            // The overlay is read with the caller's default style attribute and resource. A result
            // of 0 means no overlay, and the original context is returned below.
            val overlayTypedArray = context.obtainStyledAttributes(set, THEME_OVERLAY_ATTRS, attributeSetRef, attributeSetRef2)
            resourceId[0] = overlayTypedArray.getResourceId(0, 0)
            overlayTypedArray.recycle()
            val themeResId = resourceId[0]

            var context2 = context
            if (context2 is ThemedContext && context2.themeResId == themeResId) {
                // We've already wrapped the context using the same theme, so we abort here.
                return context2
            }
            // When themeResId is 0, the input is returned as is, even if it is a ThemedContext
            // carrying a different overlay.
            if (themeResId != 0) {
                val wrappedContext = ThemedContext(context2, themeResId)
                val attrCount = attributeNames.size
                val firstResIds = IntArray(attrCount)
                // Resolves every requested attribute to a resource id in a single
                // obtainStyledAttributes call. Entries that cannot be resolved stay 0 and are
                // skipped when styles are applied.
                if (attributeNames.size > 0) {
                    val themeTypedArray = context2.obtainStyledAttributes(set, attributeNames, attributeSetRef, attributeSetRef2)
                    for (i in attributeNames.indices) {
                        firstResIds[i] = themeTypedArray.getResourceId(i, 0)
                    }
                    themeTypedArray.recycle()
                }
                // Styles are applied in array order with force set to true, so a later attribute
                // overrides values set by an earlier one.
                for (i in 0 until attrCount) {
                    val value = firstResIds[i]
                    if (value != 0) {
                        wrappedContext.theme.applyStyle(value, true)
                    }
                }

                // Apply legacy theme logic if present
                val baseContextTypedArray = context2.obtainStyledAttributes(set, THEME_ATTRS)
                val themeResource = baseContextTypedArray.getResourceId(0, 0)
                val androidThemeResource = baseContextTypedArray.getResourceId(1, 0)
                baseContextTypedArray.recycle()
                // Index 0 wins whenever it is non-zero. For example, values 0 and R.style.X give
                // X, and values A and B give A.
                val legacyThemeId = if (themeResource == 0) androidThemeResource else themeResource
                if (legacyThemeId != 0) {
                    wrappedContext.theme.applyStyle(legacyThemeId, true)
                }

                context2 = wrappedContext
            }
            return context2
        }

        /**
         * Applies a `materialThemeOverlay` declared in [attrs], without extra style attributes.
         */
        @JvmStatic
        fun createThemedContextFromAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context {
            // An empty attribute array means only the overlay and the theme attributes are
            // applied.
            return createThemedContext(defStyleAttr, defStyleRes, context, attrs, intArrayOf())
        }

        @JvmStatic
        fun isSameKey(first: Long, second: Long): Boolean {
            return first == second
        }

        /** Cube root approximation refined by two Newton steps. */
        @JvmStatic
        fun fastCbrt(value: Float): Float {
            val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
            // Each step computes x - (x - v/x²)/3, which is a Newton iteration for x³ = v. For v =
            // 8 and an estimate of 2.1, the first step gives 2.1 - (2.1 - 1.814)/3 ≈ 2.005.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun mergeContexts(original: ContextChain, appended: ContextChain, isNewCoroutine: Boolean): ContextChain {
            // Each chain is folded with ElementLambda(16) starting from false, which yields a
            // Boolean flag per chain. When both flags are false, the chains are simply joined with
            // plus.
            val hasOriginalCopies = original.fold(false, ElementLambda(16)) as Boolean
            val hasAppendedCopies = appended.fold(false, ElementLambda(16)) as Boolean
            if (!hasOriginalCopies && !hasAppendedCopies) {
                return original.plus(appended)
            }
            val emptyChain = EmptyChain.instance
            // Otherwise the original is rebuilt by folding with ElementLambda(17) into an empty
            // chain. The appended chain is folded with ElementLambda(18) only when its own flag
            // was set, and is otherwise joined unchanged.
            val folded = original.fold(emptyChain, ElementLambda(17)) as ContextChain
            return folded.plus(if (hasAppendedCopies) appended.fold(emptyChain, ElementLambda(18)) as ContextChain else appended)
        }

        @JvmStatic
        fun newContext(scope: ScopeOwner, context: ContextChain): ContextChain {
            // Merges the scope's context with the extra context through mergeContexts.
            val combined = mergeContexts(scope.chainContext, context, true)
            val defaultDispatcher = DispatcherDefaults.standard
            // Appends the standard dispatcher only when the result is not already that dispatcher
            // and holds no element under interceptorKey. A context that holds only a job, for
            // example, gains the default dispatcher, while one that already has an interceptor
            // keeps it.
            return if (combined !== defaultDispatcher && combined.get(SharedKeys.interceptorKey) == null) {
                combined.plus(defaultDispatcher)
            } else {
                combined
            }
        }

        @JvmStatic
        fun markUndispatched(continuation: ResumePoint, context: ContextChain, oldValue: Any?): UndispatchedFrame? {
            var undispatched: UndispatchedFrame? = null
            // Works only when the continuation is a StackFrame and the context carries the
            // undispatched marker. In every other case null is returned and nothing is saved.
            if (continuation is StackFrame && context.get(FrameMarkers.undispatched) != null) {
                // Walk the caller frames until a dispatched frame ends the undispatched run
                var frame: StackFrame = continuation
                // Walks caller frames starting from the continuation. The walk stops at a
                // DispatchedFrame, at a missing caller, or at the first UndispatchedFrame, which
                // receives the context and old value and is returned.
                while (frame !is DispatchedFrame) {
                    frame = frame.callerFrame() ?: break
                    if (frame is UndispatchedFrame) {
                        undispatched = frame
                        break
                    }
                }
                undispatched?.saveThreadContext(context, oldValue)
                return undispatched
            }
            return undispatched
        }

        @JvmStatic
        fun createMeasuredItem(
            scope: ItemMeasureScope,
            index: Int,
            constraints: Long,
            keys: ItemKeyProvider,
            itemOffset: Long,
            alignment: ItemAlignment,
            direction: ItemDirection,
            span: Int,
            cache: PlaceableCache,
        ): MeasuredItem {
            // The key is looked up on every call, but items are measured only on a cache miss.
            val key = keys.keyAt(index)
            var placeables = cache.get(index) as List<*>?
            if (placeables == null) {
                // Every measurable at the index is measured with the same constraints, in list
                // order. The result is cached under the index, so later calls for the same index
                // reuse the placeables. Each element must be an ItemMeasurable, or the cast
                // throws.
                val measurables = scope.measurablesAt(index)
                val size = measurables.size
                val measured = ArrayList<Any?>(size)
                for (i in 0 until size) {
                    measured.add((measurables[i] as ItemMeasurable).measure(constraints))
                }
                cache.set(index, measured)
                placeables = measured
            }
            return MeasuredItem(index, span, placeables, itemOffset, key, alignment, direction)
        }

        @JvmStatic
        fun getValue(holder: KeyedHolder, key: HolderKey): Any? {
            return holder.values.get(key)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getSignatureSha1(context: Context, packageName: String): ByteArray? {
            // Declared to propagate NameNotFoundException when the package cannot be found.
            val info: PackageInfo = PackageWrappers.wrap(context).getPackageInfo(64, packageName)
            val signatures: Array<Signature>? = info.signatures
            // Only a package with exactly one signature is hashed. A null array or any other count
            // returns null, so multi-signer packages are rejected.
            if (signatures != null && signatures.size == 1) {
                var digest: MessageDigest? = null
                // Tries to obtain the SHA1 digest twice and swallows NoSuchAlgorithmException. If
                // both attempts fail, null is returned.
                for (attempt in 0 until 2) {
                    try {
                        digest = MessageDigest.getInstance("SHA1")
                        if (digest != null) {
                            break
                        }
                    } catch (e: NoSuchAlgorithmException) {
                        // try once more
                    }
                }
                if (digest != null) {
                    // The result is the SHA-1 of the sole signature's encoded bytes.
                    return digest.digest(signatures[0].toByteArray())
                }
                return null
            }
            return null
        }

        @JvmStatic
        suspend fun invokeCatching(emitter: FlowEmitter, action: suspend FlowEmitter.(Throwable?) -> Unit, cause: Throwable?) {
            try {
                // Runs the action with the cause it was given. If the action throws, that
                // exception is rethrown with the original cause attached as suppressed, so the
                // cause is not lost.
                emitter.action(cause)
            } catch (e: Throwable) {
                // The identity check is needed because Throwable.addSuppressed throws when an
                // exception is asked to suppress itself.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        @JvmStatic
        fun isImeActionKey(event: KeyEvent): Boolean {
            // Moves the key code into the high 32 bits and compares the result with four fixed
            // values. The method returns true only for those four key codes.
            return when ((event.keyCode.toLong() shl 32)) {
                98784247808L,
                283467841536L,
                687194767360L,
                266287972352L -> true

                else -> false
            }
        }

        @JvmStatic
        fun roundBounds(bounds: FloatBounds): IntBounds {
            // Math.round on a Float rounds halves toward positive infinity. For example, 1.5
            // becomes 2 and -1.5 becomes -1.
            return IntBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom))
        }

        @JvmStatic
        fun setFieldError(inputLayout: MessageLayout?, error: String?) {
            // Does nothing when there is no layout. Otherwise it sets the error and then focuses
            // the layout's edit text, if it has one, so the field with the error gets input focus.
            if (inputLayout == null) return
            inputLayout.error = error
            inputLayout.editText?.requestFocus()
        }

        @JvmStatic
        fun createDialogHeader(context: Context, title: String?, subtitle: String?, isFullscreen: Boolean): LinearLayout {
            // Pixel sizes are density-scaled dp values truncated by toInt. At density 2.625, the
            // 24 dp padding becomes 63 px.
            val density = context.resources.displayMetrics.density
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val hPad = (24 * density).toInt()
                // Padding is applied on the left, top and right only. Whatever follows the header
                // supplies its own bottom spacing.
                setPadding(hPad, hPad, hPad, 0)
            }

            // In fullscreen mode, the title and subtitle share one baseline-aligned horizontal row
            // with an 8 dp gap. Otherwise they are stacked vertically with the subtitle 4 dp below
            // the title. A null title or subtitle is simply left out, so two nulls give an empty
            // padded layout.
            if (isFullscreen) {
                val titleRow = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    isBaselineAligned = true
                }

                if (title != null) {
                    titleRow.addView(
                        TextView(context).apply {
                            text = title
                            setTextAppearance(R.style.Surfing_TextAppearance_Dialog_Title)
                        },
                    )
                }

                if (subtitle != null) {
                    val subView = TextView(context).apply {
                        text = subtitle
                        setTextAppearance(R.style.Surfing_TextAppearance_Dialog_Subtitle)
                        alpha = 0.7f
                    }
                    val subLp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        leftMargin = (density * 8).toInt()
                    }
                    titleRow.addView(subView, subLp)
                }
                root.addView(titleRow)
            } else {
                if (title != null) {
                    root.addView(
                        TextView(context).apply {
                            text = title
                            setTextAppearance(R.style.Surfing_TextAppearance_Dialog_Title)
                        },
                    )
                }
                if (subtitle != null) {
                    val subView = TextView(context).apply {
                        text = subtitle
                        setTextAppearance(R.style.Surfing_TextAppearance_Dialog_Subtitle)
                        alpha = 0.7f
                    }
                    val subLp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        topMargin = (density * 4).toInt()
                    }
                    root.addView(subView, subLp)
                }
            }

            return root
        }

        @JvmStatic
        fun applySheetBackground(activity: BaseThemedActivity?, dialog: SheetDialog) {
            if (activity != null) {
                // Copies the activity theme's background dim amount into the sheet window, but
                // only when the theme resolves the attribute.
                dialog.window?.let { window ->
                    val backgroundDim = TypedValue()
                    val hasBackgroundDim = activity.theme.resolveAttribute(
                        android.R.attr.backgroundDimAmount,
                        backgroundDim,
                        true,
                    )
                    if (hasBackgroundDim) {
                        window.setDimAmount(backgroundDim.float)
                    }
                }

                // Styles the sheet root only if the dialog contains it.
                val sheetContent = dialog.findViewById<View>(R.id.sheet_root)
                if (sheetContent != null) {
                    val radius = activity.resources.getDimension(R.dimen.corner_bottom_sheet)
                    // Falls back to colour 0 when colorSurfaceContainer does not resolve.
                    val bgColor = ThemeColors.resolve(activity, R.attr.colorSurfaceContainer) ?: 0
                    val background = RoundedDrawable()
                    // The first two radius entries get the sheet corner radius and the last two
                    // are 0.
                    background.setCornerRadii(floatArrayOf(radius, radius, 0f, 0f))
                    background.fillColor = bgColor
                    background.strokeVisible = false
                    background.strokeTint = null
                    background.invalidateSelf()
                    sheetContent.background = background
                    // Clipping to the outline keeps child content inside the rounded background.
                    sheetContent.clipToOutline = true
                }
            }
        }

        @JvmStatic
        fun watchTextFields(inputLayout: MessageLayout?, vararg fields: EditText?) {
            // Does nothing without a layout. Otherwise one shared TextWatcherAdapter, built from
            // the layout, is attached to every non-null field. Calling the method again attaches
            // another listener, because TextView keeps a list of watchers.
            if (inputLayout == null) return
            val listener = TextWatcherAdapter(inputLayout, 0)
            for (field in fields) {
                field?.addTextChangedListener(listener)
            }
        }

        /**
         * Shows the dialog and sizes its window to 88 % of the screen width.
         */
        @JvmStatic
        fun showDialogWidth(context: Context?, dialog: PopupWindowHost) {
            // The dialog is shown even when context is null, in which case the window keeps its
            // default size.
            dialog.show()
            if (context == null) return
            dialog.window?.let { window ->
                val params = window.attributes
                val screenWidth = context.resources.displayMetrics.widthPixels
                // For example, a screen 1080 px wide gives a window width of 950 px, because 950.4
                // is truncated.
                params.width = (screenWidth * 0.88).toInt()
                params.gravity = Gravity.CENTER
                // Ensure background dim is applied
                val outValue = TypedValue()
                if (context.theme.resolveAttribute(android.R.attr.backgroundDimAmount, outValue, true)) {
                    params.dimAmount = outValue.getFloat()
                }
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.attributes = params
            }
        }

        /** Subtracts [amount] from both packed float halves, never going below zero. */
        @JvmStatic
        fun shrinkPackedSize(amount: Float, packed: Long): Long {
            // The high 32 bits hold the first float and the low 32 bits the second. With packed
            // values (10, 3) and an amount of 5, the result is (5, 0), because 3 - 5 is clamped to
            // 0.
            val width = Math.max(0f, Float.fromBits((packed shr 32).toInt()) - amount)
            val height = Math.max(0f, Float.fromBits((packed and 0xffffffffL).toInt()) - amount)
            // Masking the low half keeps a sign-extended Int from overwriting the high half when
            // the two halves are combined.
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun smearHash(hashCode: Int): Int {
            // Multiplies, rotates left by 15 and multiplies again, truncating to Int at each
            // stage. The result is deterministic, and 0 maps to 0.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun smearedHashOf(value: Any?): Int {
            // A null value hashes as 0, and therefore smears to 0.
            return smearHash(value?.hashCode() ?: 0)
        }

        @JvmStatic
        fun toBackGesture(event: BackEvent): BackGesture {
            val touchX = event.touchX
            val touchY = event.touchY
            val progress = event.progress
            val swipeEdge = event.swipeEdge
            // frameTimeMillis is read only on API level 36 and above. Older platforms report 0.
            val frameTime = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
            // BackGesture takes its arguments in a different order from the event's getters: swipe
            // edge, progress, x, y, then frame time.
            return BackGesture(swipeEdge, progress, touchX, touchY, frameTime)
        }

        @JvmStatic
        fun provideSaveableHolder(content: ContentLambda, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-709502251)
            // Skips the whole body when the composer reports that the inputs are unchanged and
            // skipping is allowed. The restart lambda is still registered at the end.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val registryLocal = SaveableLocals.registry
                val registry = composer.consume(registryLocal) as SaveableRegistry
                val noInputs = arrayOfNulls<Any>(0)
                // The first composition sees the empty marker and stores a factory. Later
                // compositions reuse the same factory, so rememberRestorable keeps the same
                // holder.
                var initFactory = composer.rememberedValue()
                val emptyMarker = ComposerEmpty.marker
                if (initFactory === emptyMarker) {
                    initFactory = SaverLambdas(25)
                    composer.updateRememberedValue(initFactory)
                }
                @Suppress("UNCHECKED_CAST")
                val holder = SaveableState.rememberRestorable(
                    noInputs, SaveableHolder.SAVER, initFactory as () -> Any?, composer, 384,
                ) as SaveableHolder
                // The holder's registry is refreshed from the composition local on every run, so
                // it always points at the current parent registry.
                holder.registry = composer.consume(registryLocal) as SaveableRegistry
                val keyInputs = arrayOf<Any?>(registry)
                val saver = SaverPair(ElementLambda(24), RestoreLambda(registry, holder, 17), 5)
                // Uses `or` rather than `||` so both changed calls always run. Each call records
                // its value in the composer, and a short-circuit would skip recording the holder.
                val invalid = composer.changed(registry) or composer.changed(holder)
                var stateFactory = composer.rememberedValue()
                // The registry state is rebuilt only when the registry or holder has changed, or
                // on first use. Otherwise the remembered factory is reused.
                if (invalid || stateFactory === emptyMarker) {
                    stateFactory = HolderFactory(registry, holder, 15)
                    composer.updateRememberedValue(stateFactory)
                }
                @Suppress("UNCHECKED_CAST")
                val state = SaveableState.rememberRestorable(
                    keyInputs, saver, stateFactory as () -> Any?, composer, 0,
                ) as StateHolder
                // Provides the new state under the same registry local, so content composed inside
                // sees it as its registry.
                CompositionProviders.provide(
                    registryLocal.provides(state),
                    ComposableLambdas.create(-412824043, ContentWrapper(content, state, 9), composer),
                    composer,
                    48,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Lets this group recompose on its own later with the same content and changed
                // flags.
                scope.updater = RestartLambda(10, changed, content)
            }
        }

        @JvmStatic
        fun emitLayoutNode(composer: UiComposer, modifier: UiModifier) {
            val measurePolicy = EmptyMeasurePolicy.instance
            val keyHash = composer.compoundKeyHash.hashCode()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val locals = composer.currentLocals()
            composer.startReusableNode()
            // Creates a new layout node while inserting and reuses the existing one during
            // recomposition. The updates below apply in both cases.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode)
            } else {
                composer.useNode()
            }
            // Sets the measure policy, composition locals, modifier and key hash on the node in a
            // fixed order, marking it updated after the locals, and then closes the node.
            NodeUpdater.set(SharedKeys.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(SharedKeys.setLocals, composer, locals)
            NodeUpdater.markUpdated(composer)
            NodeUpdater.set(SharedKeys.setModifier, composer, materialized)
            NodeUpdater.set(SharedKeys.setKeyHash, composer, keyHash)
            composer.endNode(true)
        }

        @JvmStatic
        fun withAlpha(color: Int, alpha: Int): Int {
            // Keeps the low 24 bits of the colour and places alpha in the top 8 bits. For example,
            // colour 0xFF112233 with alpha 0x80 gives 0x80112233. Bits of alpha above 8 are
            // shifted out of the Int.
            return (color and 0xffffff) or (alpha shl 24)
        }

        /** Shortens a class name to a log tag of at most 23 characters. */
        @JvmStatic
        fun toLogTag(name: String): String {
            var tag = name
            // Names of 23 characters or fewer are kept whole. Longer names keep only the part
            // after the last '.' or '$', or the whole name when there is no separator, and the
            // result is then cut to 23 characters. For example,
            // pkg.sub.AnExtremelyLongClassNameHere becomes AnExtremelyLongClassNam.
            if (tag.length > 23) {
                val length = tag.length
                var separator = -1
                for (index in length - 1 downTo 0) {
                    val ch = tag[index]
                    if (ch == '.' || ch == '$') {
                        separator = index
                        break
                    }
                }
                tag = tag.substring(separator + 1)
            }
            val prefixed = "".plus(tag)
            return prefixed.substring(0, Math.min(prefixed.length, 23))
        }

        @JvmStatic
        fun toLogPriority(level: Level): Int {
            val value = level.intValue()
            // Maps onto the android.util.Log priorities ERROR (6), WARN (5), INFO (4), DEBUG (3)
            // and VERBOSE (2) by threshold. CONFIG lies between FINE and INFO, so it maps to 3,
            // and FINER or lower maps to 2.
            if (value >= Level.SEVERE.intValue()) {
                return 6
            }
            if (value >= Level.WARNING.intValue()) {
                return 5
            }
            if (value >= Level.INFO.intValue()) {
                return 4
            }
            if (value >= Level.FINE.intValue()) {
                return 3
            }
            return 2
        }

        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
            // Must run in the producer's own coroutine. The check compares the current job with
            // the scope, because a ProducerScope coroutine is itself the job.
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                // Suspends until the channel closes. invokeOnClose allows only one handler per
                // channel, so a second registration throws.
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // The cleanup block runs after close and also when the wait is cancelled or fails.
                block()
            }
        }

        @JvmStatic
        fun buildNestedTypeArgs(type: TypeRef, classifier: ClassifierDecl?, startIndex: Int): NestedTypeArgs? {
            // Returns null for a null classifier or an error classifier.
            if (classifier != null && !ErrorTypes.isError(classifier)) {
                // The argument list holds the innermost class's arguments first, starting at
                // startIndex. For Outer<A>.Inner<B> the list is [B, A]: Inner takes [B], and the
                // recursive call with startIndex 1 gives Outer [A].
                val endIndex = classifier.declaredTypeParameters().size + startIndex
                if (!classifier.isInner()) {
                    // A non-inner classifier takes every remaining argument. A count that does not
                    // match its declared parameters is reported, but the result is still built.
                    if (endIndex != type.arguments().size) {
                        DescriptorChecks.reportMismatch(classifier)
                    }
                    return NestedTypeArgs(classifier, type.arguments().subList(startIndex, type.arguments().size), null)
                }
                val arguments = type.arguments().subList(startIndex, endIndex)
                val container = classifier.containingDeclaration()
                // An inner classifier takes exactly its declared count and then recurses into its
                // container. If the container is not a ClassifierDecl, the outer part is null.
                return NestedTypeArgs(classifier, arguments, buildNestedTypeArgs(type, container as? ClassifierDecl, endIndex))
            }
            return null
        }

        @JvmStatic
        fun clickableWithSource(
            modifier: UiModifier,
            interactions: InteractionTracker?,
            enabled: Boolean,
            role: SemanticRole?,
            onClick: () -> Unit,
            defaults: Int,
        ): UiModifier {
            // The defaults bitmask overrides arguments. Bit 4 forces enabled to true, and bit 0x10
            // drops the role.
            val resolvedEnabled = if ((defaults and 4) != 0) true else enabled
            val resolvedRole = if ((defaults and 0x10) != 0) null else role
            return modifier.then(ClickHandlerElement(interactions, false, resolvedEnabled, resolvedRole, onClick))
        }

        @JvmStatic
        fun clickableWithoutSource(modifier: UiModifier, enabled: Boolean, onClick: () -> Unit, defaults: Int): UiModifier {
            // In this variant, bit 1 forces enabled to true. The interaction tracker and role are
            // always null, and the second flag is always true.
            val resolvedEnabled = if ((defaults and 1) != 0) true else enabled
            return modifier.then(ClickHandlerElement(null, true, resolvedEnabled, null, onClick))
        }

        @JvmStatic
        fun collectTypeParameters(classifier: ClassifierDecl): List<*> {
            val declared = classifier.declaredTypeParameters()
            // A non-inner classifier that is not nested in a function-like declaration has only
            // its own parameters.
            if (!classifier.isInner() && classifier.containingDeclaration() !is FunctionLikeDecl) {
                return declared
            }
            @Suppress("UNUSED_VARIABLE")
            val traversalDepth = DescriptorTraversal.depth
            val containingOf = DeclarationLambdas.containing
            // Generates the chain of containing declarations and drops the first element, which is
            // the classifier itself. The filtered and flattened parameters of those parents are
            // collected into parentParameters.
            val parents = SequenceOps.drop(SequenceOps.generate(classifier, containingOf), 1)
            val filtered = FilteredSeq(SequenceView(parents, 4), true, TypeParamLambdas.filter)
            val parentParameters = SequenceOps.toList(FlatMappedSeq(filtered, TypeParamLambdas.mapper, IteratorLambdas.instance))
            // Finds the nearest enclosing ClassLikeDecl. Its type constructor's parameters join
            // the captured set, and an empty list is used when there is none.
            val iterator = SequenceOps.drop(SequenceOps.generate(classifier, containingOf), 1).iterator()
            var outerClass: ClassLikeDecl? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next is ClassLikeDecl) {
                    outerClass = next
                    break
                }
            }
            var outerParameters: List<*>? = outerClass?.typeConstructor()?.parameters
            if (outerParameters == null) {
                outerParameters = EmptyListHolder.instance
            }
            // When there is nothing to capture, the declared parameters are returned unchanged.
            if (parentParameters.isEmpty() && outerParameters.isEmpty()) {
                return classifier.declaredTypeParameters()
            }
            val combined = ListOps.plus(parentParameters, outerParameters)
            val captured = ArrayList<Any?>(CollectionOps.sizeOrDefault(combined, 10))
            for (parameter in combined) {
                // Each captured parameter is wrapped with the classifier and declared.size as its
                // base. For example, with two declared parameters and one captured, the captured
                // one gets base 2 and the result has 3 entries, declared first.
                captured.add(CapturedTypeParam(parameter as TypeParamDecl, classifier, declared.size))
            }
            return ListOps.plus(declared, captured)
        }

        @JvmStatic
        fun createMaterialShape(context: Context): ShapeView {
            val view = ShapeView(context)
            val drawable = view.shapeDrawable
            // Every corner is set to a zero corner. The view is returned unchanged when it has no
            // shape drawable.
            if (drawable != null) {
                val builder = drawable.shapeAppearanceModel.toBuilder()
                builder.setAllCorners(ZeroCorner())
                drawable.shapeAppearanceModel = builder.build()
            }
            return view
        }

        @JvmStatic
        fun createCopyableRow(
            activity: BaseThemedActivity,
            title: String?,
            subtitle: String?,
            description: CharSequence,
            listener: View.OnClickListener?,
        ): LinearLayout {
            val density = activity.resources.displayMetrics.density
            // Builds on a non-fullscreen header, so the title and subtitle are stacked, and adds a
            // 1 dp divider with 16 dp above and below.
            val root = createDialogHeader(activity, title, subtitle, isFullscreen = false)

            val divider = View(activity).apply {
                setBackgroundColor(activity.getColor(R.color.divider_color))
            }
            val divLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (1 * density).toInt()).apply {
                topMargin = (16 * density).toInt()
                bottomMargin = topMargin
            }
            root.addView(divider, divLp)

            val contentContainer = FrameLayout(activity)

            // The 12 dp corner radius doubles as the text's left padding, and also its right
            // padding when there is no button.
            val radius = 12 * density
            FlowBuilder.applyRoundedBackground(contentContainer, radius, activity.getColor(R.color.divider_color))
            val btnSize = (48 * density).toInt()
            contentContainer.minimumHeight = btnSize

            val textView = TextView(activity).apply {
                text = description
                setTextAppearance(R.style.TextAppearance_Material3_BodyMedium)
                setLineSpacing(0f, 1.2f)
                val hPad = (radius.toInt())
                val vPad = (14 * density).toInt()
                // With a listener, the right padding grows to 44 dp so the text stays clear of the
                // 48 dp copy button placed at the top end. At density 3, that is 132 px of padding
                // against a 144 px button.
                val rightPad = if (listener != null) (density * 44).toInt() else hPad
                setPadding(hPad, vPad, rightPad, vPad)
                // LinkMovementMethod makes link spans in the description respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
            contentContainer.addView(textView)

            listener?.let {
                val copyButton = ImageButton(activity).apply {
                    setImageResource(R.drawable.ic_content_copy)
                    background = null
                    val padding = (14 * density).toInt()
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener(it)

                    val outValue = TypedValue()
                    // The button icon is tinted with colorOnSurfaceVariant only when the theme
                    // resolves it.
                    if (activity.theme.resolveAttribute(R.attr.colorOnSurfaceVariant, outValue, true)) {
                        setColorFilter(outValue.data)
                    }
                }

                val btnLp = FrameLayout.LayoutParams(btnSize, btnSize).apply {
                    gravity = Gravity.TOP or Gravity.END
                }
                contentContainer.addView(copyButton, btnLp)
            }

            root.addView(contentContainer)
            return root
        }

        @JvmStatic
        fun createTwoFieldLayout(context: Context): InputViews {
            val density = context.resources.displayMetrics.density
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(
                    (24 * density).toInt(),
                    (density * 16).toInt(),
                    (24 * density).toInt(),
                    0,
                )
            }

            val input1 = createTextInput(context)
            root.addView(input1)

            val input2 = createTextInput(context)
            // createTextInput gives each layout LinearLayout params, which are margin params, so
            // the second field's top margin from the dimension is applied.
            val marginTop = input2.context.resources.getDimensionPixelSize(R.dimen.dialog_input_margin_top)
            val layoutParams = input2.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = marginTop
                input2.layoutParams = layoutParams
            }
            root.addView(input2)

            // Returns the root and both fields together with their edit texts, which may be null
            // if a layout has none.
            return InputViews(root, input1, input1.editText, input2, input2.editText)
        }

        @JvmStatic
        fun applyVectorGroup(target: GroupComponent, group: VectorGroup) {
            // Converts a node tree into drawable components, keeping the source index of each
            // child. Node types other than paths and groups are skipped.
            val children = group.children
            val size = children.size
            for (i in 0 until size) {
                val node = children[i] as VectorNode
                if (node is VectorPath) {
                    val component = PathComponent()
                    component.pathData = node.pathData
                    component.isPathDirty = true
                    component.invalidate()
                    // The fill type is set directly on the component's path and is not reset by
                    // the pathData assignment above.
                    val evenOdd = node.evenOddFill
                    component.pathHolder.path.fillType = if (evenOdd) Path.FillType.EVEN_ODD else Path.FillType.WINDING
                    component.invalidate()
                    component.invalidate()
                    component.fill = node.fill
                    component.invalidate()
                    component.fillAlpha = node.fillAlpha
                    component.invalidate()
                    component.stroke = node.stroke
                    component.invalidate()
                    component.strokeAlpha = node.strokeAlpha
                    component.invalidate()
                    component.strokeLineWidth = node.strokeLineWidth
                    // Each stroke and trim property sets its own dirty flag before invalidating,
                    // so the next draw rebuilds the stroke or trimmed path.
                    component.isStrokeDirty = true
                    component.invalidate()
                    component.strokeLineCap = node.strokeLineCap
                    component.isStrokeDirty = true
                    component.invalidate()
                    component.strokeLineJoin = node.strokeLineJoin
                    component.isStrokeDirty = true
                    component.invalidate()
                    component.strokeLineMiter = node.strokeLineMiter
                    component.isStrokeDirty = true
                    component.invalidate()
                    component.trimPathStart = node.trimPathStart
                    component.isTrimPathDirty = true
                    component.invalidate()
                    component.trimPathEnd = node.trimPathEnd
                    component.isTrimPathDirty = true
                    component.invalidate()
                    component.trimPathOffset = node.trimPathOffset
                    component.isTrimPathDirty = true
                    component.invalidate()
                    target.insertAt(i, component)
                } else if (node is VectorGroup) {
                    val child = GroupComponent()
                    child.name = node.name
                    child.invalidate()
                    child.rotation = node.rotation
                    // Every transform property marks the matrix dirty, so rotation, scale,
                    // translation and pivot are recombined on the next draw.
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.scaleX = node.scaleX
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.scaleY = node.scaleY
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.translationX = node.translationX
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.translationY = node.translationY
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.pivotX = node.pivotX
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.pivotY = node.pivotY
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.clipPathData = node.clipPathData
                    child.isClipPathDirty = true
                    child.invalidate()
                    // The child's subtree is filled before the child is inserted, so the target
                    // never holds a half-built group.
                    applyVectorGroup(child, node)
                    target.insertAt(i, child)
                }
            }
        }

        @JvmStatic
        fun createInputLayout(context: Context, isMultiline: Boolean): InputViews {
            val density = context.resources.displayMetrics.density
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val h = (24 * density).toInt()
                val v = (density * 16).toInt()
                setPadding(h, v, h, 0)
            }

            val inputLayout = createTextInput(context)
            val editText = inputLayout.editText

            // A multiline input shows 2 lines, grows up to 5 and anchors text at the top.
            // Otherwise the single-line edit text from createTextInput is kept.
            if (editText != null && isMultiline) {
                editText.apply {
                    setSingleLine(false)
                    maxLines = 5
                    setLines(2)
                    gravity = Gravity.TOP
                }
            }

            root.addView(inputLayout)
            // The second field slots are null because this layout has only one input.
            return InputViews(root, inputLayout, editText, null, null)
        }

        /**
         * Creates an outlined text input layout with card-radius corners and an embedded
         * single-line edit text.
         */
        @JvmStatic
        fun createTextInput(context: Context): MessageLayout {
            val inputLayout = MessageLayout(context, null, R.attr.textInputOutlinedStyle).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                val radius = context.resources.getDimension(R.dimen.card_corner_radius)
                // isRtl is updated from the view's layout direction before the corners are
                // compared and rebuilt.
                isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
                val boxShape = shapeState
                // Checks all four corners against the card radius. Where explicit corner radii are
                // missing, it falls back to the corner size computed from the shape model and
                // bounds.
                val isAlreadyShaped = boxShape != null &&
                    boxShape.topLeftCornerSize() == radius &&
                    boxShape.bottomLeftCornerSize() == radius &&
                    (boxShape.cornerRadii?.get(2)
                        ?: boxShape.drawableState.shapeModel.normalized().bottomRightCorner.sizeFor(boxShape.boundsAsRect())) == radius &&
                    (boxShape.cornerRadii?.get(1)
                        ?: boxShape.drawableState.shapeModel.normalized().topRightCorner.sizeFor(boxShape.boundsAsRect())) == radius
                // The shape is rebuilt and applied only when some corner differs, which avoids a
                // redundant applyBoxShape.
                if (!isAlreadyShaped) {
                    val builder = shapeAppearance.toBuilder()
                    builder.topLeftCorner = FixedCornerSize(radius)
                    builder.topRightCorner = FixedCornerSize(radius)
                    builder.bottomLeftCorner = FixedCornerSize(radius)
                    builder.bottomRightCorner = FixedCornerSize(radius)
                    shapeAppearance = builder.build()
                    applyBoxShape()
                }
            }

            // The edit text is created with the layout's context, so it picks up any theming that
            // the layout's context carries.
            val editText = TextInputEditText(inputLayout.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setSingleLine(true)
                maxLines = 1
            }

            inputLayout.addView(editText)

            return inputLayout
        }

        /** createMaterialShape under the name the subscription actions call it by. */
        @JvmStatic
        fun dialogBuilder(context: Context): ShapeView = createMaterialShape(context)

        /** createDialogHeader under the name the subscription actions call it by. */
        @JvmStatic
        fun titleView(context: Context, title: String?, subtitle: String?, isFullscreen: Boolean): LinearLayout =
            createDialogHeader(context, title, subtitle, isFullscreen)

        /** showDialogWidth under the name the subscription actions call it by. */
        @JvmStatic
        fun showDialog(context: Context?, dialog: PopupWindowHost) {
            showDialogWidth(context, dialog)
        }
    }

    /**
     * Atomically swaps in the tombstone and returns the previous state. Every later take sees only
     * the tombstone.
     */
    open fun takeTerminal(future: TerminalSource): ClosedState =
        WaiterUpdaters.stateUpdater.getAndSet(future, ClosedState.tombstone) as ClosedState

    /**
     * Atomically detaches the whole waiter list and leaves the tombstone head in its place.
     */
    open fun takeWaiters(future: TerminalSource): WaiterNode =
        WaiterUpdaters.headUpdater.getAndSet(future, WaiterNode.SENTINEL) as WaiterNode

    open fun setNext(node: WaiterNode, next: WaiterNode?) {
        // lazySet is an ordered store without a full fence. Visibility to other threads relies on
        // a later volatile write or CAS that publishes the node.
        WaiterUpdaters.nextUpdater.lazySet(node, next)
    }

    open fun setThread(node: WaiterNode, thread: Thread?) {
        WaiterUpdaters.threadUpdater.lazySet(node, thread)
    }

    open fun casValue(future: TerminalSource, expect: Any?, update: Any?): Boolean {
        // Retries compareAndSet while the field still holds expect, so a failed attempt is
        // repeated only if the value has not actually changed. It returns false as soon as another
        // value is present. For example, if expect is null but the field already holds a result,
        // the call returns false at once.
        val updater = WaiterUpdaters.valueUpdater
        do {
            if (updater.compareAndSet(future, expect, update)) return true
        } while (updater.get(future) === expect)
        return false
    }

    open fun casHead(future: TerminalSource, expect: WaiterNode?, update: WaiterNode?): Boolean {
        // Same retry rule as casValue, applied to the head of the waiter list.
        val updater = WaiterUpdaters.headUpdater
        do {
            if (updater.compareAndSet(future, expect, update)) return true
        } while (updater.get(future) === expect)
        return false
    }

    /** Returns the callback handler; there is none by default. */
    open fun getCallback(): Handler2? = null

    abstract fun onError(cause: Throwable)

    abstract fun onStatus(status: Int)

    abstract fun onFontLoaded(typeface: Typeface?, isDefault: Boolean)

    abstract fun onEvent(metadata: EmojiMetadataRepo)

    abstract fun onLayoutChange(metadata: LayoutInfo)

    abstract fun selectFor(name: String, items: List<*>): List<*>

    abstract fun getTimeout(): Long
}

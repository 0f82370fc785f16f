/*
 * Builds a main-looper Handler with asynchronous messages, using reflection chosen by SDK level.
 * One instance is wrapped in MainHandler when the companion loads, and any exception there leaves
 * the holder null.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandlerCompat {

	companion object
	{
		@Volatile
		private var choreographer : Choreographer? = null

		private val mainHandlerHolder = runCatching { MainHandler(createMainHandler(Looper.getMainLooper())) }.getOrNull()

		// Creates a handler whose messages are not subject to vsync barriers, via reflection.
		@JvmStatic
		fun createMainHandler(looper : Looper) : Handler
		{
			val handler : Any?
			if (Build.VERSION.SDK_INT >= 28 /*Build.VERSION_CODES.P*/) {
				// From API 28 the static createAsync factory is invoked, so the receiver is null.
				handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
			} else {
				val declaredConstructor = try {
					Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
				} catch (e: NoSuchMethodException) {
					// If the hidden constructor is absent, a plain synchronous Handler is
					// returned.
					return Handler(looper)
				}
				handler = declaredConstructor.newInstance(looper, null, true)
			}
			return handler as Handler
		}
	}
}

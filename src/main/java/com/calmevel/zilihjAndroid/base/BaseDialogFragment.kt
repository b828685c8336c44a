/*
 * onCreateView inflates the subclass's layout and binds it through the VB class's static bind
 * method, onViewCreated then runs initialize, and onStart stretches the dialog window to the full
 * screen each time.
 */
package com.calmevel.zilihjAndroid.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.calmevel.zilihjAndroid.R
import java.lang.reflect.ParameterizedType

/** Full-screen dialog fragment: inflates getLayoutId() and binds it to VB. */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!

    abstract fun getLayoutId(): Int
    abstract fun initialize()

    override fun getTheme(): Int = R.style.BaseDialog

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        // Reads VB from the direct superclass, so a subclass of a subclass sees a non-generic
        // superclass and this cast throws.
        val cls = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        _binding = cls.getMethod("bind", View::class.java).invoke(null, view) as VB
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views once its view is destroyed.
        _binding = null
    }
}

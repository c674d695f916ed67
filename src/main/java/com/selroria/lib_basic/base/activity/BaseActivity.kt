/*
 * Base activity that registers each instance with ApplicationHolder under a random tag in onCreate
 * and removes it in onDestroy. onCreate also sets the status bar colour and runs ARouter
 * injection. It offers a busy indicator, toast helpers and LiveData observers tied to this
 * activity's lifecycle. Subclasses switch on double-back exit, hiding the keyboard on outside taps
 * and a soft-input listener by overriding the three hook methods.
 */
package com.selroria.lib_basic.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lib_basic.R
import com.selroria.lib_basic.widget.BusyIndicator
import com.selroria.lubanmobile.application.ApplicationHolder
import java.util.UUID

abstract class BaseActivity : AppCompatActivity() {

    /**
     * A fresh UUID per instance, so two open copies of the same activity get separate
     * ApplicationHolder entries.
     */
    protected val tag = UUID.randomUUID().toString()
    /**
     * Built on first use, so calling dismissBusyIndicator before any show still creates the
     * indicator.
     */
    private val busyIndicator: BusyIndicator by lazy { BusyIndicator(this) }

    //是否启用双击返回退出 默认false
    open fun isEnableDbClickBack2Exit() = false

    //是否需要在dispatchTouchEvent中隐藏软键盘 默认true
    open fun shouldHideKeyboard() = true

    //是否需要注册软键盘切换监听 默认不开启
    open fun registerSoftInputChangedListener(): KeyboardUtils.OnSoftInputChangedListener? = null

    fun showBusyIndicator(
        msg: String = "加载中...",
        cancelable: Boolean = true,
        listener: (() -> Unit)? = null
    ) {
        busyIndicator.show(msg, cancelable, listener)
    }

    fun showBusyIndicator(
        msgResId: Int,
        cancelable: Boolean = true,
        listener: (() -> Unit)? = null
    ) {
        busyIndicator.show(msgResId, cancelable, listener)
    }

    fun updateBusyIndicatorText(
        msg: String = "加载中..."
    ) {
        busyIndicator.updateText(msg)
    }

    fun dismissBusyIndicator() {
        busyIndicator.dismiss()
    }

    fun showToast(message: String?) {
        // Null, empty or whitespace-only messages are dropped without a toast.
        if (message.isNullOrBlank()) {
            return
        }
        ToastUtils.showShort(message)
    }

    fun showImportantToast(message: String?) {
        if (message.isNullOrBlank()) {
            return
        }

        ToastUtils.make()
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(resources.getColor(R.color.main_color))
            .setTextColor(Color.WHITE)
            .show(message)
    }

    protected fun <T> LiveData<T>.observeNonNull(block: (T) -> Unit) {
        // Observing with this activity as the lifecycle owner makes LiveData remove the observer
        // on destroy; each value reaches block unchanged.
        observe(this@BaseActivity, Observer {
            block(it)
        })
    }

    protected fun <T> LiveData<T>.observeNullable(block: (T?) -> Unit) {
        observe(this@BaseActivity, Observer {
            block(it)
        })
    }

    /**
     * Starts at 0, so the first back press is always outside the 2000 ms window.
     */
    private var firstExitTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && isEnableDbClickBack2Exit()) {
            // With a first press at t=10000, a press at 11500 exits the app, while one at 12500
            // starts a new window; returning true consumes the key either way.
            if (System.currentTimeMillis() - firstExitTime > 2000) {
                firstExitTime = System.currentTimeMillis()
                showToast("再按一次退出程序")
            } else {
                AppUtils.exitApp()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏颜色
        window.statusBarColor = resources.getColor(R.color.top_bar_color)
        // Runs inside super.onCreate, so subclasses see injected fields once their super call
        // returns.
        ARouter.getInstance().inject(this)
        ApplicationHolder.Instance().addActivityToApp(tag, this)

        registerSoftInputChangedListener()?.let {
            KeyboardUtils.registerSoftInputChangedListener(window, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ApplicationHolder.Instance().removeActivityFromApp(tag)

        // The hook is called again here, so unregistering only happens if it still returns
        // non-null at destroy time.
        registerSoftInputChangedListener()?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, once per gesture; the event always goes on to super.
        if (shouldHideKeyboard() && ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            val view: View? = currentFocus
            //调用方法判断是否需要隐藏键盘
            if (isShouldHideKeyboard(view, ev)) {
                view?.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // A null or non-EditText focus never hides the keyboard.
        if (v is EditText) {
            //获取当前控件的位置
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom: Int = top + v.height
            val right = left + v.width
            // 点击的是输入框区域，保留点击EditText的事件
            return !(event.x > left && event.x < right
                    && event.y > top
                    && event.y < bottom)
        }
        return false
    }

}

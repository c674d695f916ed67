/*
 * Holds the old and new password text from the form; each setter stores the value, then notifies
 * data-binding observers.
 */
package com.selroria.myluban.model

import androidx.databinding.BaseObservable

class ModifyPasswordParam: BaseObservable() {
    var newPasswordText: String = ""
        set(value) {
            field = value
            // 通知某个个属性值发生了改变
            notifyPropertyChanged(15)
        }

    var oldPasswordText: String = ""
        set(value) {
            field = value
            // 通知某个个属性值发生了改变
            notifyPropertyChanged(16)
        }
}

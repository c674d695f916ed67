/*
 * Copies the title and url string extras into ThirdWebActivity's nullable fields. A missing extra
 * leaves its field null, and nothing is logged.
 */
package com.selroria.lib_common.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `ThirdWebActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ThirdWebActivity
        substitute.title = substitute.intent.getStringExtra("title")
        substitute.url = substitute.intent.getStringExtra("url")
    }
}

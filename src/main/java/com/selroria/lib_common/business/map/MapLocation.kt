package com.selroria.lib_common.business.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.selroria.lib_common.model.LocationBaseInfo

class MapLocation : ActivityResultContract<Void?, LocationBaseInfo?>() {

    /**
     * 输入参数
     * @param context Context
     * @param input Void?
     * @return Intent
     */
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, MapLocationActivity::class.java)
    }

    /**
     * 解析结果数据
     * @param resultCode Int
     * @param intent Intent?
     * @return LocationBaseInfo?
     */
    override fun parseResult(resultCode: Int, intent: Intent?): LocationBaseInfo? {
        // A cancelled result gives null, even though the activity also puts a cancel payload.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            // The key must match the extra name written in MapLocationActivity.done.
            intent.getParcelableExtra("locationInfo") as LocationBaseInfo?
        } else {
            null
        }
    }
}

/*
 * Launches the watermark editing screen with an EditWatermarkParam under the "param" extra and
 * reads back an EditWatermarkResult from the "result" extra.
 */
package com.selroria.lib_process_inspection.business.watermark

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class EditWatermarkContract : ActivityResultContract<EditWatermarkParam, EditWatermarkResult?>() {
  override fun createIntent(
    context: Context,
    input: EditWatermarkParam
  ): Intent {
    return Intent(context, EditWatermarkActivity::class.java).apply {
      putExtra("param", input)
    }
  }

  override fun parseResult(
    resultCode: Int,
    intent: Intent?
  ): EditWatermarkResult? {
    // A cancelled return or one without data yields null, so callers must treat null as no edit.
    return if (resultCode == Activity.RESULT_OK && intent != null) {
      intent.getParcelableExtra("result")
    } else null
  }
}

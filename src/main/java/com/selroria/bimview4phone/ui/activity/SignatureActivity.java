/*
 * Lets the user draw a handwritten signature, pick a pen colour, and upload the drawing as a JPEG.
 * Tapping apply first checks that something was drawn, then shows a confirmation dialog.
 * Confirming writes the pad's bitmap to a file under the gallery path and starts AddSignatureJob
 * behind a busy indicator. The job's AddSignatureEvent response arrives on the main thread; on
 * success the temporary file is deleted and the returned uuid goes back to the caller as the
 * activity result. The hint label's visibility serves as the shared "nothing signed yet" flag
 * between the pad listener and the apply button.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.AddSignatureEvent;
import com.selroria.bimview4phone.jobs.AddSignatureJob;
import com.selroria.bimview4phone.ui.view.SignaturePad;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.imgedit.view.IMGColorGroup;
import com.selroria.mylubancommon.imgedit.view.IMGColorRadio;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;
import java.util.UUID;

public class SignatureActivity extends MyLubanBaseActivity implements RadioGroup.OnCheckedChangeListener {

    private TopBar mTopbar;
    private IMGColorGroup mColorGroup;
    private SignaturePad mSignaturePad;
    private TextView mRewriteTv;
    private TextView mCancleTv;
    private TextView mApplyTv;

    /**
     * Background colour that clearBlank compares every pixel against; fully transparent, so any
     * pixel with a different ARGB value counts as ink.
     */
    private int mBackColor = 0x00000000;
    private IMGColorRadio mBlackIMGColorRadio;
    private IMGColorRadio mRedIMGColorRadio;
    private IMGColorRadio mBlueIMGColorRadio;
    private TextView mSignatureHintTv;
    /**
     * Chosen once per activity instance, so repeated saves in the same screen write to the same
     * path, which save deletes before writing again.
     */
    private String mFileName = UUID.randomUUID().toString() + ".jpg";
    private String mPath = ProjDocUtils.getGalleryPath() + File.separator + mFileName;


    /**
     * Callers get the uploaded signature back in onActivityResult under request code 1, with
     * result code 100 and the "picture_uuid" extra.
     */
    public static void enter(Activity context) {
        Intent intent = new Intent(context, SignatureActivity.class);
        context.startActivityForResult(intent, 1);
    }

    /*--------------------------------------------------------
     * 页面创建
     * --------------------------------------------------------*/

    @Override
    protected void setContentView() {
        super.setContentView();
        setContentView(R.layout.activity_signature);
    }

    @Override
    protected void initView() {
        super.initView();

        mTopbar = (TopBar) findViewById(R.id.topbar_signature);
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "手写签名", R.drawable.topbar_bg2);
        mSignaturePad = (SignaturePad) findViewById(R.id.signature_pad);
        mColorGroup = (IMGColorGroup) findViewById(R.id.cg_colors);
        mRewriteTv = (TextView) findViewById(R.id.tv_rewrite);
        mCancleTv = (TextView) findViewById(R.id.tv_cancle);
        mApplyTv = (TextView) findViewById(R.id.tv_apply);
        mSignatureHintTv = (TextView) findViewById(R.id.tv_signature_hint);
        mBlackIMGColorRadio = (IMGColorRadio) findViewById(R.id.signature_cr_black);
        mRedIMGColorRadio = (IMGColorRadio) findViewById(R.id.signature_cr_red);
        mBlueIMGColorRadio = (IMGColorRadio) findViewById(R.id.signature_cr_blue);

        // Black starts highlighted to match the colour group's initial selection; onCheckedChanged
        // moves the highlight later.
        mBlackIMGColorRadio.setStrokeColor(ContextCompat.getColor(this, R.color.common_main_txt_select_color));
        initListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties the bundle after the superclass has filled it, so a recreated activity restores
        // none of the saved view state, including the drawn strokes.
        outState.clear();
    }

    private void initListener() {
        // 返回按钮 ---- 操作
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        // PenColor选择 ---- 操作
        mColorGroup.setOnCheckedChangeListener(this);

        // 重写 ---- 操作
        mRewriteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSignaturePad.clear();
            }
        });
        // 取消 ---- 操作
        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 添加 ---- 操作
        mApplyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint is visible only before the first stroke or after a clear, so it stands
                // in for an empty pad.
                if (mSignatureHintTv.getVisibility() == View.VISIBLE) {
                    Toast.makeText(SignatureActivity.this, "请添加一个签名", Toast.LENGTH_SHORT).show();
                    return;
                }
                showAlertDialog();
            }
        });

        // 提示文字上的触摸事件转交给签名板
        mSignatureHintTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The hint lies over the pad, so its touches are passed on; returning false leaves
                // the event unconsumed by the hint.
                mSignaturePad.onTouchEvent(event);
                return false;
            }
        });
        // 监听签名板书写状态
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // The first stroke hides the hint, which is what lets the apply button proceed.
                if (mSignatureHintTv.getVisibility() == View.VISIBLE) {
                    mSignatureHintTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSigned() {

            }

            @Override
            public void onClear() {
                // Clearing via the rewrite button makes the pad count as empty again.
                mSignatureHintTv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Returning true asks the base activity to subscribe this screen, which onEventMainThread
        // needs in order to receive the upload result.
        return true;
    }

    /*--------------------------------------------------------
     * 逻辑+网络请求
     * --------------------------------------------------------*/

    /**
     * 保存签名到本地并上传
     */
    private void saveSignature() {
        // When saving throws, the stack trace is printed, a message is shown and no upload starts.
        try {
            // This overload saves an uncropped plain JPEG and returns true whenever it does not
            // throw, so an upload follows every save that succeeds.
            boolean resultState = save(mPath);
            if (resultState) {
                // 上传签名
                AddSignatureEvent.LocalRequestArg arg = new AddSignatureEvent.LocalRequestArg();
                arg.path = mPath;
                arg.fileName = mFileName;
                // The cancel listener is empty, so dismissing the busy indicator does nothing to
                // the running job.
                startJobWithBusyIndicator(new AddSignatureJob(arg), "正在上传签名", new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
            showToast("签名保存失败");
        }
    }

    /**
     * 签字上传 EventBUS
     */
    public void onEventMainThread(AddSignatureEvent.LocalResponseResult result) {
        // Hides the indicator started in saveSignature before either outcome is handled.
        dismissBusyIndicator();
        if (result.isSucc) {
            // 删除本地临时文件
            File file = new File(mPath);
            // The local JPEG is needed only until the upload succeeds; on failure it stays at
            // mPath and is overwritten by the next save.
            if (file.exists()) file.delete();

            Intent response = new Intent();
            response.putExtra("picture_uuid", result.uuid);
            // 100 together with "picture_uuid" is the reply that callers of enter read.
            setResult(100, response);
            finish();
        } else {
            // A message is shown only when nothing else has already reported the error.
            if (!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
        }
    }


    public boolean save(String path) throws IOException {
        // No cropping, zero margin and no byte substitution.
        return save(path, false, 0, false);
    }

    public boolean save(String path, boolean clearBlank, int blank,
                        boolean isEncrypt) throws IOException {
        // The pad's full-size bitmap; cropping, if requested, happens before encoding.
        Bitmap bitmap = mSignaturePad.getSignatureBitmap();
        if (clearBlank) {
            bitmap = clearBlank(bitmap, blank);
        }
        if (isEncrypt) {
            // The substituted format is written to a separate ".sign" file beside the requested
            // path.
            path += ".sign";
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Encodes to memory first at quality 100, so the file is opened only once the whole image
        // is ready.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] buffer = bos.toByteArray();
        if (buffer != null) {
            File file = new File(path);
            // Any earlier file at the same path is removed before writing.
            if (file.exists()) {
                file.delete();
            }
            // The stream is closed in the finally block even when the write throws.
            OutputStream outputStream = isEncrypt ? new SignFileOutputStream(
                    file) : new FileOutputStream(file);
            try {
                outputStream.write(buffer);
            } finally {
                outputStream.close();
            }
        }
        // Every path that does not throw returns true.
        return true;
    }

    /**
     * 去除空白
     *
     * @param bp    原图
     * @param blank 保留的边距
     * @return 裁剪后的图
     */
    private Bitmap clearBlank(Bitmap bp, int blank) {
        // Finds the first and last rows that contain ink, then the first and last columns within
        // those rows, widens the box by blank, and crops. When no pixel differs from mBackColor,
        // the bounds stay at the full image until the final clamps.
        int HEIGHT = bp.getHeight();
        int WIDTH = bp.getWidth();
        int top = 0, left = 0, right = WIDTH, bottom = HEIGHT;
        boolean isStop;
        int[] pixs = new int[WIDTH];
        // 上下 - Top
        for (int y = 0; y < HEIGHT; y++) {
            // Reads one whole row into pixs; the first row holding any non-background pixel ends
            // the scan.
            bp.getPixels(pixs, 0, WIDTH, 0, y, WIDTH, 1);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    top = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        // 上下 - bottom
        for (int y = HEIGHT - 1; y >= 0; y--) {
            bp.getPixels(pixs, 0, WIDTH, 0, y, WIDTH, 1);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    bottom = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        // Column scans look only between top and bottom, so the buffer holds bottom - top pixels,
        // one per row.
        pixs = new int[bottom - top];
        // 左右 - left
        for (int x = 0; x < WIDTH; x++) {
            bp.getPixels(pixs, 0, 1, x, top, 1, bottom - top);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    left = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        // 左右 - right
        for (int x = WIDTH - 1; x > 0; x--) {
            // Scans from the right edge inward, one column at a time, with the same row range as
            // the left scan.
            bp.getPixels(pixs, 0, 1, x, top, 1, bottom - top);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    right = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        // A negative margin is treated as none, so the box can never shrink inside the ink bounds.
        if (blank < 0) {
            blank = 0;
        }
        // Widens each side by blank and clamps to the bitmap, using WIDTH - 1 and HEIGHT - 1 as
        // the far limits.
        left = left - blank > 0 ? left - blank : 0;
        top = top - blank > 0 ? top - blank : 0;
        right = right + blank > WIDTH - 1 ? WIDTH - 1 : right + blank;
        bottom = bottom + blank > HEIGHT - 1 ? HEIGHT - 1 : bottom + blank;
        // For example, a 100x50 bitmap with ink in rows 10..20 and columns 30..60 and blank 5
        // gives left 25, top 5, right 65, bottom 25, so it crops a 40x20 region starting at (25,
        // 5).
        return Bitmap.createBitmap(bp, left, top, right - left, bottom - top);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The pen takes the colour the group reports as checked; the branches below only change
        // which radio shows the highlight stroke.
        mSignaturePad.setPenColor(mColorGroup.getCheckColor());
        // Exactly one radio gets the highlight colour and the other two get transparent strokes.
        if (i == R.id.signature_cr_black) {
            mBlackIMGColorRadio.setStrokeColor(ContextCompat.getColor(this, R.color.common_main_txt_select_color));
            mRedIMGColorRadio.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
            mBlueIMGColorRadio.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        } else if (i == R.id.signature_cr_red) {
            mBlackIMGColorRadio.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
            mRedIMGColorRadio.setStrokeColor(ContextCompat.getColor(this, R.color.common_main_txt_select_color));
            mBlueIMGColorRadio.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        } else if (i == R.id.signature_cr_blue) {
            mBlackIMGColorRadio.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
            mRedIMGColorRadio.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
            mBlueIMGColorRadio.setStrokeColor(ContextCompat.getColor(this, R.color.common_main_txt_select_color));
        }
        // Redraws the group so the changed strokes appear.
        mColorGroup.postInvalidate();
    }

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Html.fromHtml turns the font tag into a coloured span, so part of the warning shows in
        // red.
        String str = "签名添加完成后<font color='#eb2c2c'>不可修改</font>，如需调整请联系 后台管理员 至后台处理";
        Spanned message = Html.fromHtml(str);
        builder.setTitle("重要提示")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saving and uploading start only after this confirmation; the negative
                        // button with a null listener just closes the dialog.
                        saveSignature();
                    }
                })
                .setNegativeButton("取消", null);
        AlertDialog mSignatureAlertDialog = builder.create();
        mSignatureAlertDialog.show();
    }

    /**
     * A file stream that writes a two-byte header, then a randomly shuffled 256-entry byte table,
     * then every later byte replaced by its entry in that table.
     */
    public static class SignFileOutputStream extends FileOutputStream {

        byte[] BYTE_MAP = new byte[256];

        public SignFileOutputStream(File file) throws IOException {
            super(file);
            // Starts from the identity mapping, where entry i holds byte i, so the table stays a
            // permutation after the swaps.
            for (int i = 0; i < 256; i++) {
                this.BYTE_MAP[i] = (byte) i;
            }
            Random random = new Random();
            // Each position is swapped with a random one, giving a new table for every stream.
            for (int i = 0; i < this.BYTE_MAP.length; i++) {
                int p = random.nextInt(256);
                byte b = this.BYTE_MAP[i];
                this.BYTE_MAP[i] = this.BYTE_MAP[p];
                this.BYTE_MAP[p] = b;
            }
            // The header and the table are written through super.write, so they bypass the
            // substitution below and appear in the file unchanged.
            super.write(new byte[]{(byte) 0x1a, (byte) 0x2a}, 0, 2);
            super.write(this.BYTE_MAP, 0, 256);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            // The mapping is applied in place to the caller's array, so after this call buffer b
            // holds the substituted bytes.
            for (int i = off; i < off + len; i++) {
                b[i] = this.BYTE_MAP[(b[i] & 0xff)];
            }
            super.write(b, off, len);
        }

    }

}

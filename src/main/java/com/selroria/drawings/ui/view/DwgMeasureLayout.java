/*
 * Displays the current measurement result in two labelled value fields and lets the user stop
 * measuring. setMeasureValue makes the view visible and fills in titles and values by mode: mode 1
 * shows length and angle, and mode 2 shows area and perimeter. Tapping the exit text clears
 * everything, hides the view and then calls onExit, but only once a listener is registered.
 */
package com.selroria.drawings.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selroria.drawings.R;
import com.selroria.drawings.common.DrawingDefine;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 绘图测量结果显示的View
 */
public class DwgMeasureLayout extends FrameLayout {

    private TextView leftTitleTv, rightTitleTv, leftValueTv, rightValueTv, exitTv;

    private OnExitListener listener;

    public DwgMeasureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public DwgMeasureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_dwg_measure, this);

        leftTitleTv = view.findViewById(R.id.tv_left_title);
        rightTitleTv = view.findViewById(R.id.tv_right_title);
        leftValueTv = view.findViewById(R.id.tv_left);
        rightValueTv = view.findViewById(R.id.tv_right);

        exitTv = view.findViewById(R.id.tv_exit);
        exitTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing, so the view stays visible.
                if (listener != null) {
                    exitMeasure();
                    listener.onExit();
                }
            }
        });
    }

    public void setMeasureValue(DrawingDefine.MeasureInfo measureInfo) {

        setVisibility(VISIBLE);

        // A mode other than 1 or 2 still makes the view visible but leaves the previous texts in
        // place.
        switch (measureInfo.mode) {
            case 1:
                leftTitleTv.setText("长度");
                rightTitleTv.setText("角度");
                exitTv.setText("退出测量");
                leftValueTv.setText(getLimit(measureInfo.v1));
                // The angle is shown as a whole number, while the length keeps up to four
                // decimals.
                rightValueTv.setText(getWholeLimit(measureInfo.v2));

                break;
            case 2:
                leftTitleTv.setText("面积");
                rightTitleTv.setText("周长");
                exitTv.setText("退出测量");
                leftValueTv.setText(getLimit(measureInfo.v1));
                rightValueTv.setText(getLimit(measureInfo.v2));

                break;
            default:
                break;
        }
    }

    /**
     * Resets the two titles and two values and hides the view; the exit label text is left as it
     * was.
     */
    public void exitMeasure() {
        leftTitleTv.setText("");
        rightTitleTv.setText("");
        leftValueTv.setText("");
        rightValueTv.setText("");
        setVisibility(GONE);
    }

    public void setOnExitListener(OnExitListener listener) {
        this.listener = listener;
    }

    public interface OnExitListener {
        void onExit();
    }

    /**
     * 小数精度4位
     */
    private String getLimit(double num) {
        // Rounds to four decimals through a Locale.US string so the decimal point parses back,
        // then goes through Double.toString into BigDecimal for plain notation. So 1.23456 gives
        // "1.2346", 1.5 gives "1.5", 100 gives "100.0", 12345678.9 gives "12345678.9" rather than
        // "1.23456789E7", and 0.00001 gives "0.0". Zero returns "0" straight away.
        if (num == 0) {
            return "0";
        }
        double rounded = Double.parseDouble(String.format(Locale.US, "%.4f", num));
        return new BigDecimal(rounded + "").toPlainString();
    }

    private String getWholeLimit(double num) {
        // Rounds twice, first to four decimals and then half-up to an integer. So 45.49996 becomes
        // 45.5 and then 46, and −2.5 becomes −3. Zero returns "0" directly.
        if (num == 0) {
            return "0";
        }
        double rounded = Double.parseDouble(String.format(Locale.US, "%.4f", num));
        return (new BigDecimal(rounded + "")).setScale(0, BigDecimal.ROUND_HALF_UP) + "";
    }
}

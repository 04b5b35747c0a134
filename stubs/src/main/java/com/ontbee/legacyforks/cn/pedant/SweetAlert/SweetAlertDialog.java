// Replacement for the SweetAlertDialog library fork, which no registry here serves: a dialog with a title, a text and two buttons.
package com.ontbee.legacyforks.cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;
    public static final int SUCCESS_TYPE = 2;

    private final int alertType;
    private String titleText, contentText, confirmText = "OK", cancelText;
    private OnSweetClickListener confirmListener, cancelListener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView title = new TextView(getContext());
        // In place of the library's animated success icon, a check mark is put before the title
        // text; every other type, NORMAL_TYPE included, shows the title alone.
        title.setText(alertType == SUCCESS_TYPE ? "\u2714 " + titleText : titleText);
        title.setTextSize(22);
        TextView content = new TextView(getContext());
        content.setText(contentText);
        layout.addView(title);
        layout.addView(content);
        if (cancelText != null) {
            layout.addView(button(cancelText, cancelListener));
        }
        layout.addView(button(confirmText, confirmListener));
        setContentView(layout);
    }

    private Button button(String text, OnSweetClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
        return button;
    }

    /**
     * The text setters only store a value that onCreate reads once. Calls made after the dialog is
     * first shown change nothing on screen, unlike the library, which updates the views already
     * shown.
     */
    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }
}

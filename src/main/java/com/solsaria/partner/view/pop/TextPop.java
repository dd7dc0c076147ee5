/*
 * Shows a text in a full-screen popup anchored at the bottom of a parent view. The first
 * showPopupWindow call builds the PopupWindow and its views and keeps them. Later calls show the
 * same window again with new text. Tapping the frame layout or pressing back dismisses it.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solsaria.partner.R;

public class TextPop implements View.OnClickListener {


    private Activity m_activity;
    private PopupWindow m_share_pop;
    private FrameLayout m_share_popup;
    private TextView btn_cancel, female, tvTitle;
    private View parentview;
    /**
     * False until the first showPopupWindow builds the window. After that it stays true and the
     * stored window is reused.
     */
    private boolean isInitial;

    public TextPop(Activity activity, View view) {
        m_activity = activity;
        parentview = view;
        isInitial = false;
    }

    public void showPopupWindow(String txt) {
        // On reuse the window is shown first and its text updated afterwards, since the views and
        // listeners already exist from the first call.
        if (isInitial) {
            m_share_pop.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
            female.setText(txt);
            return;
        }
        isInitial = true;
        m_share_pop = new PopupWindow(m_activity);
        View view = m_activity.getLayoutInflater().inflate(
                R.layout.activity_text_pop, null);
        m_share_popup = (FrameLayout) view
                .findViewById(R.id.share_layout_id);
        female = view.findViewById(R.id.female);
        female.setText(txt);
        m_share_popup.setOnClickListener(this);

        // The root view must be focusable in touch mode to receive key events, and the back-key
        // listener below depends on that.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        m_share_pop.setFocusable(true);
        m_share_pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        m_share_pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        m_share_pop.setBackgroundDrawable(new BitmapDrawable());

        m_share_pop.setContentView(view);
        m_share_pop.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);

        // Back dismisses the pop and consumes the event. Every other key returns false and is
        // passed on.
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    m_share_pop.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

    }


    /**
     * Registered only on the frame layout built in showPopupWindow, so m_share_pop is always set
     * when this runs.
     */
    @Override
    public void onClick(View v) {
        m_share_pop.dismiss();
    }

    public interface OnCloseListener {
        public void onClick(Dialog dialog, boolean confirm);
    }


}

// Small working replacement for LoadingLayout (not served): a FrameLayout whose first child is the
// content. showEmpty() hides the content and shows an empty view (the image of setEmptyImage over
// the text of setEmptyText); showContent() shows the content again.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    private View contentView;
    private LinearLayout emptyView;
    private ImageView emptyImageView;
    private TextView emptyTextView;
    private String emptyText = "暂无数据";
    private int emptyImage;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    public void setEmptyText(String text) {
        emptyText = text;
        if (emptyTextView != null) {
            emptyTextView.setText(text);
        }
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
        if (emptyImageView != null) {
            applyEmptyImage();
        }
    }

    public void showContent() {
        View content = findContentView();
        if (content != null) {
            content.setVisibility(VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    public void showEmpty() {
        View content = findContentView();
        if (content != null) {
            content.setVisibility(GONE);
        }
        if (emptyView == null) {
            createEmptyView();
        }
        emptyView.setVisibility(VISIBLE);
    }

    private View findContentView() {
        if (contentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != emptyView) {
                    contentView = getChildAt(i);
                    break;
                }
            }
        }
        return contentView;
    }

    private void createEmptyView() {
        Context context = getContext();
        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setClickable(true);

        emptyImageView = new ImageView(context);
        applyEmptyImage();
        emptyView.addView(emptyImageView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        emptyTextView = new TextView(context);
        emptyTextView.setText(emptyText);
        emptyTextView.setGravity(Gravity.CENTER);
        emptyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyTextView.setTextColor(0xFF999999);
        emptyView.addView(emptyTextView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void applyEmptyImage() {
        if (emptyImage != 0) {
            emptyImageView.setImageResource(emptyImage);
            emptyImageView.setVisibility(VISIBLE);
        } else {
            emptyImageView.setImageDrawable(null);
            emptyImageView.setVisibility(GONE);
        }
    }
}

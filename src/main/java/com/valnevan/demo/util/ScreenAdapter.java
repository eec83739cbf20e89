/*
 * Rescales inflated views from a design size to the real screen. init must run first with an
 * activity and the design width and height in pixels; until it stores a positive screen size,
 * adaptActivity and adaptView do nothing. adaptView walks a view tree depth first. It scales text
 * by the ratio of the screen and design diagonals, and sizes, padding and margins separately by
 * the width and height ratios. Values below 2 px are kept as they are. The factors live in static
 * fields shared by all callers.
 */
package com.valnevan.demo.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScreenAdapter {
    private static int screenWidth;
    private static int screenHeight;
    private static int designWidth;
    private static int designHeight;
    private static double diagonalScale;

    public static void init(Activity activity, boolean hasTitleBar, int designWidth, int designHeight) {
        if (activity == null) {
            return;
        }
        // A zero or negative design size is rejected because scaleWidth and scaleHeight divide by
        // it.
        if (designWidth < 1 || designHeight < 1) {
            return;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();

        int statusBarHeight = 0;
        // Only the height loses the status bar. For example, 1920 with a 72 px bar gives 1848.
        if (hasTitleBar) {
            statusBarHeight = getStatusBarHeight(activity);
            screenHeight -= statusBarHeight;
        }

        ScreenAdapter.screenWidth = screenWidth;
        ScreenAdapter.screenHeight = screenHeight;
        ScreenAdapter.designWidth = designWidth;
        ScreenAdapter.designHeight = designHeight;

        double screenDiagonal = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
        double designDiagonal = Math.sqrt(Math.pow(designWidth, 2) + Math.pow(designHeight, 2));
        // For example, a 1440x2560 screen and a 720x1280 design give a scale of 2.0.
        diagonalScale = screenDiagonal / designDiagonal;
    }

    public static int getStatusBarHeight(Context context) {
        int height = 0;
        try {
            // Looks up the platform's status_bar_height dimen by name.
            final int heightResourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // A resource id of 0 means no such resource exists, so the height stays 0.
            if (heightResourceId > 0) {
                height = context.getResources().getDimensionPixelSize(heightResourceId);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return height;
    }

    public static void adaptActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Checking only the screen size is enough, because init stores the screen and design sizes
        // together after validating both.
        if (screenWidth < 1 || screenHeight < 1) {
            return;
        }
        // Adapts the whole window tree, starting from the decor view.
        View view = activity.getWindow().getDecorView();
        adaptView(view);
    }

    /**
     * Each call scales the current values, so running it twice on the same view scales that view
     * twice.
     */
    public static void adaptView(View view) {
        if (view == null) {
            return;
        }
        if (screenWidth < 1 || screenHeight < 1) {
            return;
        }
        adaptTextSize(view);
        adaptLayoutSize(view);
        adaptPadding(view);
        adaptMargins(view);

        if (view instanceof ViewGroup) {
            // Recurses through adaptChildren, so nested groups are adapted depth first.
            adaptChildren((ViewGroup) view);
        }
    }

    private static void adaptChildren(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            if (view != null) {
                adaptView(view);
            }
        }
    }

    public static void adaptMargins(View view) {
        // Only layout params that carry margins are changed. Horizontal margins use the width
        // ratio and vertical margins the height ratio.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (marginLayoutParams != null) {
                marginLayoutParams.leftMargin = scaleWidth(marginLayoutParams.leftMargin);
                marginLayoutParams.topMargin = scaleHeight(marginLayoutParams.topMargin);
                marginLayoutParams.rightMargin = scaleWidth(marginLayoutParams.rightMargin);
                marginLayoutParams.bottomMargin = scaleHeight(marginLayoutParams.bottomMargin);
            }
        }
    }

    public static void adaptPadding(View view) {
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        paddingLeft = scaleWidth(paddingLeft);
        paddingTop = scaleHeight(paddingTop);
        paddingRight = scaleWidth(paddingRight);
        paddingBottom = scaleHeight(paddingBottom);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public static void adaptLayoutSize(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // Only positive sizes are scaled, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) keep
            // their meaning.
            if (layoutParams.width > 0) {
                layoutParams.width = scaleWidth(layoutParams.width);
            }
            if (layoutParams.height > 0) {
                layoutParams.height = scaleHeight(layoutParams.height);
            }
        }
    }

    public static void adaptTextSize(View view) {
        if (view instanceof TextView) {
            float textSize = ((TextView) view).getTextSize();
            // getTextSize returns pixels, so the result is set back in px units to avoid a second
            // density conversion.
            double newTextSize = textSize * diagonalScale;
            TextView textView = (TextView) view;
            // Also turns off font padding on every adapted TextView.
            textView.setIncludeFontPadding(false);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) newTextSize);
        }
    }

    public static int scaleWidth(int size) {
        int scaledSize = size;
        // Sizes of 0 and 1 px, and negative sizes, pass through unchanged. For example, with
        // screenWidth 1080 and designWidth 720, a size of 30 becomes 1080*30/720 = 45, and 7
        // becomes 10 after truncation.
        if (size >= 2) {
            scaledSize = screenWidth * size / designWidth;
        }
        return scaledSize;
    }

    public static int scaleHeight(int size) {
        int scaledSize = size;
        // For example, with screenHeight 1848 and designHeight 1280, a size of 30 becomes
        // 55440/1280, which truncates to 43.
        if (size >= 2) {
            scaledSize = screenHeight * size / designHeight;
        }
        return scaledSize;
    }
}

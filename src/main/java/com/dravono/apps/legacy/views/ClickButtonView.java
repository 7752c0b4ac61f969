/*
 * A compound button built on RelativeLayout: it inflates a layout holding a clickable container
 * and a text label, then gives them a default colour, background and text. Every constructor runs
 * initViews, which inflates the layout, finds both children, sets the regular font and registers a
 * one-shot layout listener that fills measuredWidth, then runs loadDefaults followed by
 * applyDefaults. The public setters restyle the container's background, padding and margin and the
 * label's colour, text and font. setColor goes through the Drawable overload of setBackDrawable,
 * while setSolidColor switches to a filled, raised, white, bold, all-caps look.
 */
package com.dravono.apps.legacy.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.dravono.apps.core.ui.utils.ViewUtils;

import resources.ActionButtonDetails;
import resources.DimenIds;
import resources.FontIds;
import resources.HeaderItem;
import resources.LayoutIds;
import resources.ViewIds;

import ui.BackgroundUtils;
import theme.ColorResolver;
import graphics.ColorUtils;

public class ClickButtonView extends RelativeLayout {

    public ClickButtonView(Context context) {
        super(context);
        initViews();
    }

    public ClickButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ClickButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * containerLayout gets the background and the click listener, while labelView only shows text;
     * both come from the inflated layout, so they are null until inflate has run.
     */
    private RelativeLayout containerLayout;
    private TextView labelView;
    private String labelText;
    /**
     * These record the last values applied. buttonColor changes only in loadDefaults and setColor,
     * and backDrawableRes only through the resource-id overload of setBackDrawable, so
     * setSolidColor and the Drawable overload leave both fields as they were.
     */
    private int buttonColor, backDrawableRes;
    /**
     * Stays 0 until the first global layout pass has run, so reading it earlier gives no real
     * width.
     */
    public int measuredWidth;

    private void applyLabelColor(int color) {
        this.labelView.setTextColor(color);
    }

    private void initViews() {
        // Inflation must come first, because the findViewById lookups below only find children
        // once the layout is attached to this view.
        inflate(getContext(), LayoutIds.clickButtonLayout, this);
        containerLayout = findViewById(ViewIds.containerLayout);
        labelView = findViewById(ViewIds.labelView);
        labelView.setTypeface(ResourcesCompat.getFont(getContext(), FontIds.regularFont));
        // Records the width once, after the first layout pass.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This is the measured width of the whole compound view, not of the container
                // inside it.
                measuredWidth = getMeasuredWidth();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // loadDefaults must run before applyDefaults, because applyDefaults reads backDrawableRes
        // and labelText, which loadDefaults fills in.
        loadDefaults();
        applyDefaults();
        applyLabelColor(this.buttonColor);
    }

    private void loadDefaults() {
        this.buttonColor = ColorResolver.resolveColor(getContext(), HeaderItem.textColor);
        backDrawableRes = ActionButtonDetails.background;
        this.labelText = "Click";
    }

    private void applyDefaults() {
        // The resource-id overload stores the id and applies it through BackgroundUtils, but
        // unlike the Drawable overload it does not reset the container's padding.
        setBackDrawable(backDrawableRes);
        this.labelView.setText(this.labelText);
    }

    public void setAllCaps() {
        this.labelView.setAllCaps(true);
    }

    public void setBackDrawable(int drawableResource) {
        this.backDrawableRes = drawableResource;
        BackgroundUtils.apply(this.containerLayout, ContextCompat.getDrawable(getContext(), drawableResource));
    }

    public void setColor(int color) {
        this.buttonColor = color;
        this.labelView.setTextColor(color);
        // The Drawable overload sets the background and the label colour again and resets the
        // container padding from dimension resources. backDrawableRes keeps its old id.
        setBackDrawable(ColorUtils.tint(getContext(), color, 0), color);
    }

    public void setContainerListener(View.OnClickListener clickListener) {
        this.containerLayout.setOnClickListener(clickListener);
    }

    public void setLabelLetterSpacing(float spacing) {
        this.labelView.setLetterSpacing(spacing);
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        this.labelView.setText(labelText);
    }

    public void setSolidColor(int color) {
        // Every offset below derives from this value. At density 2, for example, paddingPx is 6,
        // so the group gets 6 px on the sides and 12 px at the bottom, the container gets a 6 px
        // bottom margin, and the elevation is 3 px.
        int paddingPx = ViewUtils.dpToPx(getContext(), 3.0f);
        ViewGroup groupView = findViewById(ViewIds.groupView);
        groupView.setPadding(paddingPx, 0, paddingPx, paddingPx * 2);
        // Lets the container draw into the group's padding, where its raised edge and shadow fall.
        groupView.setClipToPadding(false);

        // The cast assumes the container sits directly in a RelativeLayout; any other parent type
        // throws ClassCastException here.
        LayoutParams layoutParams = (LayoutParams) containerLayout.getLayoutParams();
        layoutParams.bottomMargin = paddingPx;
        containerLayout.setLayoutParams(layoutParams);
        // Integer division: when paddingPx is odd, the half is rounded down, so 3 px gives an
        // elevation of 1.
        ViewCompat.setElevation(containerLayout, paddingPx / 2);
        BackgroundUtils.apply(containerLayout, ColorUtils.solidDrawable(getContext(), color));
        // This overrides buttonColor on the label without changing the field.
        labelView.setTextColor(Color.WHITE);
        labelView.setTypeface(ResourcesCompat.getFont(getContext(), FontIds.boldFont));
        setLabelLetterSpacing(0.1f);
        setAllCaps();
    }

    public void setBackDrawable(Drawable backDrawable, int textColor) {
        // Sets the background directly rather than through BackgroundUtils, as the resource-id
        // overload does.
        this.containerLayout.setBackground(backDrawable);
        // getDimension returns pixels as a float, and the cast truncates the fraction.
        int paddingHorizontal = (int) getResources().getDimension(DimenIds.horizontalPadding);
        int paddingVertical = (int) getResources().getDimension(DimenIds.verticalPadding);
        this.containerLayout.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        this.labelView.setTextColor(textColor);
    }

}

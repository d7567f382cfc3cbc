/*
 * Wraps Glide loads that all follow one pattern: the same drawable serves as the placeholder while
 * loading and as the error image. The methods differ only in how the image is fitted to the view.
 * Each load is tied to the lifecycle of the given context through Glide.with.
 */
package com.cyberia.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads images into views with Glide; the placeholder shows until the image arrives and stays when
 * it fails.
 */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void displayCorners(Context context, ImageView imageView, String url, int placeholder) {
        // Crops the image to fill the view, then rounds its corners with an 8 dp radius converted
        // to pixels. For example, at density 3 the radius is 8 × 3 + 0.5, which truncates to 24
        // px.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(8))).into(imageView);
    }

    public static void displayFITXY(Context context, ImageView imageView, String url, int placeholder) {
        // The scale type is set before loading, so the image stretches to the view's size and its
        // aspect ratio is ignored.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        display(context, imageView, url, placeholder);
    }

    /**
     * As displayFITXY, with the view's height set first.
     */
    public static void displayFITXY(Context context, ImageView imageView, String url, int placeholder, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // A view with no layout params yet keeps its height, and only the load happens.
        if (params != null) {
            params.height = height;
            imageView.setLayoutParams(params);
        }
        displayFITXY(context, imageView, url, placeholder);
    }

    public static void displayCor(Context context, ImageView imageView, String url, int placeholder) {
        // Unlike displayCorners, this crops without rounding the corners.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).centerCrop().into(imageView);
    }

    /**
     * The image stored at path, or null when there is none.
     */
    public static Bitmap getLoacalBitmap(String path) {
        // Decodes the file at full size, with no sampling.
        return BitmapFactory.decodeFile(path);
    }
}

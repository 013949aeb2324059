/*
 * Static methods that show a loading dialog. Each Show method inflates a layout into an
 * AlertDialog.Builder and hands it to customDialog. customDialog shows the dialog and keeps it in
 * a static field that DismissMainLoading closes. Only the most recent dialog is kept in that
 * field.
 */
package com.symetor.mobile.engine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.symetor.mobile.R;

public class LoadingHandler
{
    private static AlertDialog loading_dialog;

    public static void ShowMainLoading(Context ctx, Boolean cancelable)
    {
        //Get the LayoutInflater service
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Build the dialog
        AlertDialog.Builder imageDialog = new AlertDialog.Builder(ctx);
        imageDialog.setView(inflater.inflate(R.layout.loading_layout, null));
        imageDialog.setCancelable(cancelable);

        //show the dialog
        customDialog(imageDialog);
    }

    public static void ShowMainMiniLoading(Activity ctx, Boolean cancelable)
    {
        //Get the LayoutInflater service
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Build the dialog
        AlertDialog.Builder imageDialog = new AlertDialog.Builder(ctx);
        imageDialog.setView(inflater.inflate(R.layout.mini_loading_layout, null));
        imageDialog.setCancelable(cancelable);

        //show the dialog
        customDialog(imageDialog);
    }

    public static void DismissMainLoading()
    {
        // Does nothing if no dialog has been shown yet.
        if(loading_dialog!= null)
            loading_dialog.dismiss();
    }

    public static void customDialog(AlertDialog.Builder builderSingle)
    {
        try
        {
            loading_dialog = builderSingle.show();
            // The size is set on the window after show() returns; setLayout takes pixels, so this
            // is 220 by 220 pixels.
            loading_dialog.getWindow().setLayout(220, 220);
            loading_dialog.getWindow().setBackgroundDrawableResource(R.drawable.alert_background);
        }
        catch(Exception e)
        {
            // Any failure here is only printed, so callers get no error. loading_dialog keeps its
            // old value if show() itself threw.
            e.printStackTrace();
        }
    }

    /**
     * Same as the Context overload, but for an Activity parameter; Java picks the most specific
     * overload, so callers passing an Activity reach this one.
     */
    public static void ShowMainLoading(Activity ctx, Boolean cancelable)
    {
        //Get the LayoutInflater service
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Build the dialog
        AlertDialog.Builder imageDialog = new AlertDialog.Builder(ctx);
        imageDialog.setView(inflater.inflate(R.layout.loading_layout, null));
        imageDialog.setCancelable(cancelable);

        //show the dialog
        LoadingHandler.customDialog(imageDialog);
    }
}

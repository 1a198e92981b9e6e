/*
 * Builds Android AlertDialogs for a WebviewActivity in several layouts: a title, a description and
 * two buttons, plus a list dialog backed by a RecyclerView. Each builder inflates its layout,
 * fills and colors the views, stores the created dialog in the static dialog field and, except
 * ourAlertDialog, shows it at once. Button clicks go through public static on...Click methods to
 * private handle methods. Those tell the OurAlertDialogListeners set by setAlertDialogListeners
 * and then dismiss the static dialog. Accent colors come from WebviewApp: the selected color in
 * color mode, otherwise a gradient start color. Builders return this, so isCancelAble,
 * showAlertDialog and dismissAlertDialog can be chained after them.
 */
package com.belvabex.ucdemirwebview.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickHandler;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belvabex.ucdemirwebview.R;
import com.belvabex.ucdemirwebview.WebviewActivity;
import com.belvabex.ucdemirwebview.WebviewApp;
import com.belvabex.ucdemirwebview.clippingmask.MaskableFrameLayout;
import com.belvabex.ucdemirwebview.listeners.OurAlertDialogListeners;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Wraps dialog construction for one Context. Each instance keeps its own listener, while the
 * dialog lives in a static field, so a builder call on any instance replaces the dialog that every
 * handler and chained call acts on.
 */
@SuppressWarnings("ALL")
public class OurAlertDialog {
    /**
     * Read by showCurrentDialogTheme; each constant selects exactly one of the six builder methods
     * that take the same four text arguments.
     */
    public enum EnumChosenDialogStyle {dialog_simple_one,dialog_simple_two,dialog_simple_three,dialog_selected_color_one,dialog_selected_color_two,dialog_selected_color_three}
    // Shared by all instances: always the most recently created dialog
    public static   AlertDialog dialog;
    /**
     * Must be a WebviewActivity: getActivity and every builder except ourAlertDialog cast it, and
     * any other Context throws ClassCastException there.
     */
    protected Context context;
    /**
     * Read at click time, not at build time, so it may be set before or after a builder call;
     * while it is null, clicks only dismiss.
     */
    protected OurAlertDialogListeners ourAlertDialogListeners;
    private WebviewActivity getActivity(){
        return (WebviewActivity) context;
    }
    public OurAlertDialog(Context context) {
        this.context = context;
    }
    /**
     * Returns the accent color as an ARGB int. In gradient mode (isColor false), the name of the
     * activity's enumChosenColor is the key into gradientStartColor, and the string found there is
     * parsed by Color.parseColor. In color mode, the stored selected color is returned unchanged.
     * The value is looked up again on every call, so one dialog may call this several times.
     */
    private int getChosenColor(){
        if (!WebviewApp.getInstance().isColor()){
           return Color.parseColor(WebviewApp.getInstance().gradientStartColor.get(getActivity().enumChosenColor.toString()));
        }else{
            return WebviewApp.getInstance().getSelectedColor();
        }
    }
    /**
     * Builds a plain titled AlertDialog with platform buttons but does not show it; follow with
     * showAlertDialog. Unlike the custom layouts, the platform buttons close the dialog themselves
     * after the listener returns.
     */
    public OurAlertDialog ourAlertDialog(String title, String message, String negativeButton, String positiveButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Style_Dialog_Rounded_Corner);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (ourAlertDialogListeners != null) {
                    ourAlertDialogListeners.negativeButtonPressed();
                }

            }
        });
        builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (ourAlertDialogListeners != null) {
                    ourAlertDialogListeners.positiveButtonPressed();
                }
            }
        });
        dialog = builder.create();
        // getButton only returns the buttons once the dialog has been shown, so their text color
        // is set in this listener. It runs on every show, including repeats through
        // showAlertDialog.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setTextColor(context.getResources().getColor(R.color.Orange1));
                Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                negativeButton.setTextColor(context.getResources().getColor(R.color.Orange1));
            }
        });
        return this;
    }
    /**
     * Inflates dialog_simple_one and shows it immediately. The layout's own MaterialButtons stand
     * in for the platform buttons, so AlertDialog never dismisses on their clicks and the handle
     * methods do it.
     */
    public OurAlertDialog dialogSimpleOne(String title, String description, String negativeText, String positiveText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Style_Dialog_Rounded_Corner);
        LayoutInflater inflater = ((WebviewActivity) context).getLayoutInflater();
        // With a null root, the layout's root layout params are ignored and the dialog window
        // decides the view's size.
        View dialogLayout = inflater.inflate(R.layout.dialog_simple_one, null);

        builder.setView(dialogLayout);

        MaterialTextView dialogTitle = dialogLayout.findViewById(R.id.dialogTitle);
        MaterialTextView dialogDescription = dialogLayout.findViewById(R.id.dialogDescription);

        MaterialButton button_negative = dialogLayout.findViewById(R.id.btnNegative);
        MaterialButton button_positive = dialogLayout.findViewById(R.id.btnPositive);

        dialogTitle.setText(title);
        dialogDescription.setText(description);

        button_negative.setText(negativeText);
        button_positive.setText(positiveText);

        // Routed through the static on...Click bridges with this instance, so the click reads this
        // instance's listener but dismisses whatever dialog the static field holds at click time.
        button_negative.setOnClickListener((view)-> onSimpleOneNegativeClick(OurAlertDialog.this,view));
        button_positive.setOnClickListener((view)-> onSimpleOnePositiveClick(OurAlertDialog.this, view));
        // create overwrites the static field; a dialog built earlier that is still on screen is no
        // longer reached by handlers or chained calls.
        dialog = builder.create();
        dialog.show();
        return this;
    }

    /**
     * The listener runs before dismiss, and dismiss acts on the static field as it stands after
     * the listener returns.
     */
    private void handleSimpleOneNegative(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.negativeButtonPressed();
        }
        dialog.dismiss();
    }

    private void handleSimpleOnePositive(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.positiveButtonPressed();
        }
        dialog.dismiss();
    }
    /**
     * Same flow as dialogSimpleOne on the dialog_simple_two layout, with a third close button.
     */
    public OurAlertDialog dialogSimpleTwo(String title, String description, String negativeText, String positiveText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Style_Dialog_Rounded_Corner);
        LayoutInflater inflater = ((WebviewActivity) context).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_simple_two, null);

        builder.setView(dialogLayout);

        MaterialTextView dialogTitle = dialogLayout.findViewById(R.id.dialogTitle);
        MaterialTextView dialogDescription = dialogLayout.findViewById(R.id.dialogDescription);
        MaterialButton button_negative = dialogLayout.findViewById(R.id.btnNegative);
        MaterialButton button_positive = dialogLayout.findViewById(R.id.btnPositive);
        MaterialButton button_close = dialogLayout.findViewById(R.id.btnClose);
        dialogTitle.setText(title);
        dialogDescription.setText(description);

        button_negative.setText(negativeText);
        button_positive.setText(positiveText);

        button_negative.setOnClickListener((view)-> onSimpleTwoNegativeClick(OurAlertDialog.this,view));
        button_positive.setOnClickListener((view)-> onSimpleTwoPositiveClick(OurAlertDialog.this,view));
        // The close button reports to the listener as a negative press, so a listener sees no
        // difference between it and the negative button.
        button_close.setOnClickListener((view)-> onSimpleTwoCloseClick(OurAlertDialog.this,view));
        dialog = builder.create();

        dialog.show();
        return this;
    }

    private void handleSimpleTwoNegative(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.negativeButtonPressed();
        }
        dialog.dismiss();
    }

    private void handleSimpleTwoPositive(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.positiveButtonPressed();
        }
        dialog.dismiss();
    }

    private void handleSimpleTwoClose(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.negativeButtonPressed();
        }
        dialog.dismiss();
    }
    /**
     * Same flow as dialogSimpleOne on the dialog_simple_three layout; no colors are set in code.
     */
    public OurAlertDialog dialogSimpleThree(String title, String description, String negativeText, String positiveText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Style_Dialog_Rounded_Corner);
        LayoutInflater inflater = ((WebviewActivity) context).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_simple_three, null);

        builder.setView(dialogLayout);

        MaterialTextView dialogTitle = dialogLayout.findViewById(R.id.dialogTitle);
        MaterialTextView dialogDescription = dialogLayout.findViewById(R.id.dialogDescription);
        MaterialButton button_negative = dialogLayout.findViewById(R.id.btnNegative);
        MaterialButton button_positive = dialogLayout.findViewById(R.id.btnPositive);

        dialogTitle.setText(title);
        dialogDescription.setText(description);

        button_negative.setText(negativeText);
        button_positive.setText(positiveText);

        button_negative.setOnClickListener((view)-> onSimpleThreeNegativeClick(OurAlertDialog.this,view));
        button_positive.setOnClickListener((view)->onSimpleThreePositiveClick(OurAlertDialog.this, view));
        dialog  = builder.create();
        dialog.show();
        return this;
    }
    private void handleSimpleThreeNegative(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.negativeButtonPressed();
        }
        dialog.dismiss();
    }

    private void handleSimpleThreePositive(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.positiveButtonPressed();
        }
        dialog.dismiss();
    }
    /**
     * Tints only the two button labels with the accent color; backgrounds stay as the layout
     * defines them.
     */
    public OurAlertDialog dialogSelectedColorOne(String title, String description, String negativeText, String positiveText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Style_Dialog_Rounded_Corner);
        LayoutInflater inflater = ((WebviewActivity) context).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_selectedcolor_one, null);

        builder.setView(dialogLayout);

        MaterialTextView dialogTitle = dialogLayout.findViewById(R.id.dialogTitle);
        MaterialTextView dialogDescription = dialogLayout.findViewById(R.id.dialogDescription);

        MaterialButton button_negative = dialogLayout.findViewById(R.id.btnNegative);
        MaterialButton button_positive = dialogLayout.findViewById(R.id.btnPositive);


        button_positive.setTextColor(getChosenColor());
        button_negative.setTextColor(getChosenColor());
        dialogTitle.setText(title);
        dialogDescription.setText(description);

        button_negative.setText(negativeText);
        button_positive.setText(positiveText);

        button_negative.setOnClickListener((view)-> onSelectedColorOneNegativeClick(OurAlertDialog.this,view));
        button_positive.setOnClickListener((view)-> onSelectedColorOnePositiveClick(OurAlertDialog.this, view));
        dialog = builder.create();
        dialog.show();
        return this;
    }
    private void handleSelectedColorOneNegative(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.negativeButtonPressed();
        }
        dialog.dismiss();
    }

    private void handleSelectedColorOnePositive(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.positiveButtonPressed();
        }
        dialog.dismiss();
    }
    /**
     * Positive button gets an accent fill with white text, negative the reverse: a white fill with
     * accent text.
     */
    public OurAlertDialog dialogSelectedColorTwo(String title, String description, String negativeText, String positiveText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Style_Dialog_Rounded_Corner);
        LayoutInflater inflater = ((WebviewActivity) context).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_selectedcolor_two, null);

        builder.setView(dialogLayout);

        MaterialTextView dialogTitle = dialogLayout.findViewById(R.id.dialogTitle);
        MaterialTextView dialogDescription = dialogLayout.findViewById(R.id.dialogDescription);

        MaterialButton button_negative = dialogLayout.findViewById(R.id.btnNegative);
        MaterialButton button_positive = dialogLayout.findViewById(R.id.btnPositive);


        dialogTitle.setText(title);
        dialogDescription.setText(description);

        button_negative.setText(negativeText);
        button_positive.setText(positiveText);

        button_positive.setBackgroundColor(getChosenColor());
        button_positive.setTextColor(Color.WHITE);
        button_negative.setTextColor(getChosenColor());
        button_negative.setBackgroundColor(Color.WHITE);

        button_negative.setOnClickListener((view)->onSelectedColorTwoNegativeClick(OurAlertDialog.this,view));
        button_positive.setOnClickListener((view)->onSelectedColorTwoPositiveClick(OurAlertDialog.this, view));
        dialog = builder.create();
        dialog.show();
        return this;
    }
    private void handleSelectedColorTwoNegative(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.negativeButtonPressed();
        }
        dialog.dismiss();
    }

    private void handleSelectedColorTwoPositive(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.positiveButtonPressed();
        }
        dialog.dismiss();
    }
    /**
     * Paints the whole container in the accent color and makes title and description white. The
     * buttons are the reverse of dialogSelectedColorTwo: positive is white with accent text,
     * negative is accent with white text.
     */
    public OurAlertDialog dialogSelectedColorThree(String title, String description, String negativeText, String positiveText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Style_Dialog_Rounded_Corner);
        LayoutInflater inflater = ((WebviewActivity) context).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_selectedcolor_three, null);

        builder.setView(dialogLayout);

        LinearLayout llContainer = dialogLayout.findViewById(R.id.llContainer);
        MaterialTextView dialogTitle = dialogLayout.findViewById(R.id.dialogTitle);
        MaterialTextView dialogDescription = dialogLayout.findViewById(R.id.dialogDescription);

        MaterialButton button_negative = dialogLayout.findViewById(R.id.btnNegative);
        MaterialButton button_positive = dialogLayout.findViewById(R.id.btnPositive);

        llContainer.setBackgroundColor(getChosenColor());
        dialogTitle.setText(title);
        dialogDescription.setText(description);

        button_negative.setText(negativeText);
        button_positive.setText(positiveText);
        dialogTitle.setTextColor(Color.WHITE);
        dialogDescription.setTextColor(Color.WHITE);

        button_positive.setBackgroundColor(Color.WHITE);
        button_positive.setTextColor(getChosenColor());
        button_negative.setBackgroundColor(getChosenColor());
        button_negative.setTextColor(Color.WHITE);
        button_negative.setOnClickListener((view)->onSelectedColorThreeNegativeClick(OurAlertDialog.this,view));
        button_positive.setOnClickListener((view)->onSelectedColorThreePositiveClick(OurAlertDialog.this, view));
        dialog = builder.create();
        dialog.show();
        return this;
    }
    private void handleSelectedColorThreeNegative(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.negativeButtonPressed();
        }
        dialog.dismiss();
    }

    private void handleSelectedColorThreePositive(View view){
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.positiveButtonPressed();
        }
        dialog.dismiss();
    }
    /**
     * Shows a dialog that lists listData through ListDialogAdapter. The listener parameter hides
     * the field of the same name and is never stored in it. Only the adapter and the cancel button
     * receive it, so setAlertDialogListeners has no effect on this dialog.
     */
    public OurAlertDialog listDialogOne(String title, String description, int icon, ArrayList<String> listData, OurAlertDialogListeners ourAlertDialogListeners) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Style_Dialog_Rounded_Corner);
        LayoutInflater inflater = ((WebviewActivity) context).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_with_selection_items, null);

        MaskableFrameLayout maskableFrameLayout = dialogLayout.findViewById(R.id.maskableFrameLayout);
        ImageView dialogIcon = dialogLayout.findViewById(R.id.dialogIcon);
        TextView dialogTitle = dialogLayout.findViewById(R.id.txtTile);
        TextView dialogDescription = dialogLayout.findViewById(R.id.txtDescription);
        RecyclerView dialogRecyclerView = dialogLayout.findViewById(R.id.recyclerView);

        ListDialogAdapter listDialogAdapter = new ListDialogAdapter(listData, ourAlertDialogListeners);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        dialogRecyclerView.setAdapter(listDialogAdapter);
        dialogRecyclerView.setLayoutManager(linearLayoutManager);


        MaterialButton button_cancel = dialogLayout.findViewById(R.id.btnCancel);

        // A null title or description hides its view rather than showing blank text.
        if (title != null) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }

        if (description != null) {
            dialogDescription.setText(description);
        } else {
            dialogDescription.setVisibility(View.GONE);
        }

        // icon must be a drawable resource id; an unknown id makes getDrawable throw
        // Resources.NotFoundException.
        dialogIcon.setImageDrawable(getActivity().getDrawable(icon));


        // Two flags decide the look. isColor chooses the circle fill (selected color or gradient
        // start color) and, only in color mode, a black cancel button. isColorBlackText picks a
        // black or white icon tint in both modes. Example: isColor true and isColorBlackText true
        // give a black cancel button with white text and a black icon. isColor false gives the
        // fixed hex colors whatever the text flag is.
        if (WebviewApp.getInstance().isColor()) {
            if (WebviewApp.getInstance().isColorBlackText()) {
                button_cancel.setBackgroundColor(Color.BLACK);
                button_cancel.setTextColor(Color.WHITE);
                DrawableCompat.setTint(dialogIcon.getDrawable(), ContextCompat.getColor(getActivity(), R.color.black));
            } else {
                button_cancel.setBackgroundColor(Color.parseColor("#ebeff3"));
                button_cancel.setTextColor(Color.parseColor("#343434"));
                DrawableCompat.setTint(dialogIcon.getDrawable(), ContextCompat.getColor(getActivity(), R.color.white));
            }
            maskableFrameLayout.setBackgroundColor(WebviewApp.getInstance().getSelectedColor());
            maskableFrameLayout.invalidateDrawable(getActivity().getDrawable(R.drawable.mask_circle));
        } else {
            button_cancel.setBackgroundColor(Color.parseColor("#ebeff3"));
            button_cancel.setTextColor(Color.parseColor("#343434"));

            if (WebviewApp.getInstance().isColorBlackText()) {
                DrawableCompat.setTint(dialogIcon.getDrawable(), ContextCompat.getColor(getActivity(), R.color.black));
            } else {
                DrawableCompat.setTint(dialogIcon.getDrawable(), ContextCompat.getColor(getActivity(), R.color.white));
            }
            maskableFrameLayout.setBackgroundColor(WebviewApp.getInstance().getSelectedGradientStartColor());
            maskableFrameLayout.invalidateDrawable(getActivity().getDrawable(R.drawable.mask_circle));
        }

        // Wired through ClickHandler with the listener argument rather than through an instance
        // lambda.
        button_cancel.setOnClickListener(new ClickHandler(3, ourAlertDialogListeners));
        // The view must be set before create, which applies the builder's settings to the new
        // dialog.
        builder.setView(dialogLayout);
        dialog = builder.create();
        dialog.show();
        return this;
    }
    /**
     * Static close path for the list dialog: takes the listener as an argument, reports a negative
     * press to it and dismisses the static dialog, so no instance is needed.
     */
    public static void onListDialogOneClick(OurAlertDialogListeners ourAlertDialogListeners, View view){
        handleListDialogOne(ourAlertDialogListeners,view);
    }
    private static void handleListDialogOne(OurAlertDialogListeners ourAlertDialogListeners, View view) {
        if (ourAlertDialogListeners != null) {
            ourAlertDialogListeners.negativeButtonPressed();
        }
        dialog.dismiss();
    }
    /**
     * Acts on the static dialog, so chain it right after a builder. It throws NullPointerException
     * if no builder has run yet, or if the Boolean argument is null when it is unboxed.
     */
    public OurAlertDialog isCancelAble(Boolean trueOrFalse) {
        dialog.setCancelable(trueOrFalse);
        return this;
    }
    /**
     * Hands off to the builder for the given style. Every constant has a case, so any non-null
     * style returns this instance. A null style throws NullPointerException at the switch.
     */
    public OurAlertDialog showCurrentDialogTheme(EnumChosenDialogStyle enumChosenDialogStyle,String title, String description, String negativeText, String positiveText) {
        OurAlertDialog ourAlertDialog = null;
        switch (enumChosenDialogStyle) {
            case dialog_simple_one:ourAlertDialog = dialogSimpleOne(title, description, negativeText, positiveText);break;
            case dialog_simple_two:ourAlertDialog = dialogSimpleTwo(title, description, negativeText, positiveText);break;
            case dialog_simple_three:ourAlertDialog = dialogSimpleThree(title, description, negativeText, positiveText);break;
            case dialog_selected_color_one:ourAlertDialog = dialogSelectedColorOne(title, description, negativeText, positiveText);break;
            case dialog_selected_color_two:ourAlertDialog = dialogSelectedColorTwo(title, description, negativeText, positiveText);break;
            case dialog_selected_color_three:ourAlertDialog = dialogSelectedColorThree(title, description, negativeText, positiveText);break;
        }
        return ourAlertDialog;
    }
    /**
     * Needed after ourAlertDialog, which only creates its dialog. After the other builders it
     * shows the current static dialog again.
     */
    public OurAlertDialog showAlertDialog() {
        dialog.show();
        return this;
    }
    /**
     * dismiss() releases the dialog's window; showAlertDialog() can still show it again.
     */
    public OurAlertDialog dismissAlertDialog() {
        dialog.dismiss();
        return this;
    }
    /**
     * The static on...Click methods let a click lambda reach the private handle methods of a given
     * instance; that instance must be non-null.
     */
    public static void onSimpleOneNegativeClick(OurAlertDialog ourAlertDialog,View view){
        ourAlertDialog.handleSimpleOneNegative(view);
    }
    public static void onSimpleOnePositiveClick(OurAlertDialog ourAlertDialog, View view){
        ourAlertDialog.handleSimpleOnePositive(view);
    }
    public static void onSimpleTwoNegativeClick(OurAlertDialog ourAlertDialog,View view){
        ourAlertDialog.handleSimpleTwoNegative(view);
    }

    public static void onSimpleTwoPositiveClick(OurAlertDialog ourAlertDialog, View view){
        ourAlertDialog.handleSimpleTwoPositive(view);
    }
    public static void onSimpleTwoCloseClick(OurAlertDialog ourAlertDialog, View view){
        ourAlertDialog.handleSimpleTwoClose(view);
    }

    /**
     * Takes the same arguments as the other bridges and forwards to the positive handler of
     * dialogSimpleThree.
     */
    public static void onSimpleThreePositiveClick(OurAlertDialog ourAlertDialog, View view){
        ourAlertDialog.handleSimpleThreePositive(view);
    }
    public static void onSimpleThreeNegativeClick(OurAlertDialog ourAlertDialog, View view){
        ourAlertDialog.handleSimpleThreeNegative(view);
    }
    public static void onSelectedColorOneNegativeClick(OurAlertDialog ourAlertDialog, View view){
        ourAlertDialog.handleSelectedColorOneNegative(view);
    }
    public static void onSelectedColorOnePositiveClick(OurAlertDialog ourAlertDialog, View view){
        ourAlertDialog.handleSelectedColorOnePositive(view);
    }

    public static void onSelectedColorTwoNegativeClick(OurAlertDialog ourAlertDialog, View view){
        ourAlertDialog.handleSelectedColorTwoNegative(view);
    }
    public static void onSelectedColorTwoPositiveClick(OurAlertDialog ourAlertDialog, View view){
        ourAlertDialog.handleSelectedColorTwoPositive(view);
    }

    public static void onSelectedColorThreeNegativeClick(OurAlertDialog ourAlertDialog, View view){
        ourAlertDialog.handleSelectedColorThreeNegative(view);
    }
    public static void onSelectedColorThreePositiveClick(OurAlertDialog ourAlertDialog, View view){
        ourAlertDialog.handleSelectedColorThreePositive(view);
    }

    /**
     * Returns this for chaining. Handlers read the field on every click, so replacing it while a
     * dialog is open changes who hears the next click.
     */
    public OurAlertDialog setAlertDialogListeners(OurAlertDialogListeners ourAlertDialogListeners) {
        this.ourAlertDialogListeners = ourAlertDialogListeners;
        return this;
    }
}

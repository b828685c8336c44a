/*
 * Shows a bottom-sheet dialog fragment that fills the display height and opens already expanded,
 * and ties RxJava subscriptions to the fragment's view. onViewCreated creates the
 * CompositeDisposable, autoDispose adds to it, and onDestroyView disposes everything added.
 * onStart finds the sheet container inside the dialog, sizes it and exposes its behavior to
 * subclasses.
 */
package com.calmevel.zilihjAndroid.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    private FrameLayout bottomSheet;
    private CompositeDisposable compositeDisposable;

    /**
     * Assigned only in onStart when the sheet container is found, so it is null before the first
     * onStart or if the lookup fails.
     */
    public BottomSheetBehavior<FrameLayout> behavior;//可以拉动的

    /**
     * Used as both the container height and the peek height, so the sheet's collapsed and expanded
     * sizes are the same full height.
     */
    public int getHeight() {
        return getResources().getDisplayMetrics().heightPixels;
        //设置成全屏显示
    }


    /**
     * Valid only between onViewCreated and onDestroyView; before onViewCreated the composite is
     * still null.
     */
    public  void autoDispose(@NonNull Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public int getTheme() {
        return com.calmevel.zilihjAndroid.R.style.BottomSheetDialogStyle; // 设置 DialogFragment 的主题样式
    }

    @Override
    public void onStart() {
        super.onStart();

        // The container belongs to the dialog's own layout, so it can only be found once the
        // dialog is showing, which is why this runs in onStart after super.
        bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            params.height = getHeight();
            bottomSheet.setLayoutParams(params);

            // 设置高度
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getHeight()); // 设置关闭时的高度
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED); // 展开 BottomSheet
        }
    }




    @Override
    public void onDestroyView() {
        compositeDisposable.dispose();
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh composite for each new view, because the one disposed in onDestroyView cannot be
        // reused.
        compositeDisposable =new CompositeDisposable();

    }
}

/*
 * Lets the user change their nickname and avatar. The avatar comes either from a server-supplied
 * icon grid or from a camera or gallery image that is cropped and uploaded. initialize binds the
 * views, builds the temp files and subscribes to three UserViewModel LiveData streams, then
 * requests the icon list. Every avatar choice ends up in iconUrl: a grid tap sets it directly,
 * while camera and gallery images pass through onActivityResult, a crop and an upload whose
 * returned URL sets it. Save sends iconUrl and the trimmed nickname, and only a successful
 * response updates the stored LoginBean and closes the screen.
 */
package com.calmevel.zilihjAndroid.user.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmevel.zilihj.baseModule.keepBean.LoginBean;
import com.calmevel.zilihj.baseAppModule.UserDao;
import com.calmevel.httpmodule.ResponseBean;
import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.base.BaseActivity;
import com.calmevel.zilihjAndroid.databinding.ActivityEditUserInfoBinding;
import com.calmevel.zilihjAndroid.common.widget.AvatarImageView;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;
import com.calmevel.zilihjAndroid.user.adapter.UserIconGridViewAdapter;
import com.calmevel.zilihjAndroid.user.vm.UserViewModel;
import com.calmevel.zilihjAndroid.user.widget.BottomSelectDialog;
import com.google.gson.JsonObject;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.List;

import com.calmevel.zilihjAndroid.common.utils.UiUtil;

public class EditUserIconActivity extends BaseActivity<ActivityEditUserInfoBinding> {

    @BindView(R.id.nav_title)
    public NavLayoutComponent navTitle;
    @BindView(R.id.rlUserIconRecycler)
    public RecyclerView rlUserIconRecycler;
    @BindView(R.id.tvIconTitle)
    public TextView tvIconTitle;
    @BindView(R.id.ivUserIcon)
    public AvatarImageView ivUserIcon;

    @BindView(R.id.img_edit_user_name)
    public ImageView mImgEditUserName;
    @BindView(R.id.et_user_name)
    public EditText mEtUserName;
    @BindView(R.id.rl_content)
    public ConstraintLayout mRlContent;

    public UserViewModel viewModel;
    public UserIconGridViewAdapter iconAdapter;
    /**
     * The camera writes here and the capture branch crops it; createTempFiles sets it during
     * initialize, before the avatar picker can open.
     */
    public File captureFile;
    /**
     * The crop app writes its output here, and this file is uploaded when the crop result returns.
     */
    public File cropFile;
    /**
     * Holds the avatar currently chosen; it stays empty when there is no login, and then save
     * closes the screen without sending anything.
     */
    public String iconUrl = "";
    /**
     * These codes match the literal 0x12 and 0x14 in CameraPermissionCallback and
     * AlbumPermissionCallback; changing one side alone makes onActivityResult ignore the result.
     */
    private static final int REQUEST_CODE_CAPTURE = 0x12;
    private static final int REQUEST_CODE_CROP = 0x13;
    private static final int REQUEST_CODE_PICK_IMAGE = 0x14;

    public int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void initialize() {

        // This must run before initUi, which dereferences the @BindView fields that stay null
        // until this constructor assigns them. The returned binder is not kept.
        new EditUserIconActivity_ViewBinding(this, getWindow().getDecorView());
        initUi();
        // This runs before the avatar click can open the picker, so CameraPermissionCallback never
        // sees a null captureFile.
        createTempFiles();
        initVm();

    }

    public final void initUi() {
        navTitle.setRightText("保存", this::onSaveClicked);
        if (UserDao.INSTANCE.getLoginBean() != null) {
            // Seeding iconUrl with the current icon means that saving only a name change still
            // sends the existing avatar URL.
            iconUrl = UserDao.INSTANCE.getLoginBean().getIcon();
            mEtUserName.setText(UserDao.INSTANCE.getLoginBean().getNickName());
            ivUserIcon.setAvatar(UserDao.INSTANCE.getLoginBean().getIcon());
        }
        ivUserIcon.setOnClickListener(this::showAvatarPicker);

        mImgEditUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //改变ui
                mEtUserName.setEnabled(true);
                Editable etext = mEtUserName.getText();
                // Puts the caret after the last character, for example at index 5 for "Alice", so
                // typing appends.
                mEtUserName.setSelection(etext.length());
                mEtUserName.requestFocus();
                mImgEditUserName.setVisibility(View.GONE);
                // The soft keyboard is requested only after the field is enabled and focused,
                // since a disabled view cannot take input.
                KeyboardUtils.showSoftInput(mImgEditUserName);
            }
        });
        mRlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the content area ends editing: the field is disabled and the pencil icon
                // returns, while the typed text is kept for save.
                mEtUserName.setEnabled(false);
                mEtUserName.clearFocus();
                mImgEditUserName.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void initVm() {
        // The ViewModel is scoped to this activity, so it survives configuration changes while the
        // activity re-observes its streams.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.getMHeadIconLD().observe(this, this::onIconListLoaded);
        viewModel.getMUploadImageLD().observe(this, this::onIconUploaded);
        viewModel.getMEditUserProfileLD().observe(this, this::onProfileEdited);
        // The request is made after all three observers are attached, so the icon list result
        // reaches onIconListLoaded.
        viewModel.getHeadIcon();
    }

    private void onIconListLoaded(List<String> icons) {
        if (icons != null) {
            showIconGrid(icons);
        }
    }

    /**
     * This only updates the local choice and preview; nothing is persisted until save succeeds.
     */
    private void onIconUploaded(String url) {
        if (url != null) {
            this.iconUrl = url;
            ivUserIcon.setAvatar(url);
        }
    }

    private void onProfileEdited(ResponseBean bean) {
        // A null or unsuccessful response leaves the screen open with the edits still in place.
        if (bean != null && bean.isSuccess()) {
            LoginBean loginBean = UserDao.INSTANCE.getLoginBean();
            if (loginBean != null) {
                loginBean.setNickName(mEtUserName.getText().toString());
                loginBean.setIcon(iconUrl);
                // The cached login is rewritten only after the server accepts the change, so local
                // and remote data stay in step.
                UserDao.INSTANCE.saveLoginBean(loginBean);
            }
            finish();
        }
    }

    private void onSaveClicked(View v) {
        // Trimming makes a whitespace-only name such as "   " become empty, which is rejected
        // below.
        String userName = mEtUserName.getText().toString().trim();
        if (userName.isEmpty()) {
            ToastUtils.showShort("请输入用户昵称");
            return;
        }
        // With no icon URL, the screen closes without sending the nickname.
        if (!TextUtils.isEmpty(iconUrl)) {
            JsonObject data = new JsonObject();
            data.addProperty("userIcon", iconUrl);
            data.addProperty("nickName", userName);
            viewModel.editUserProfile(data);
        } else {
            finish();
        }
    }

    private void showAvatarPicker(View v) {
        // The first option (camera) and the second (album) map to onParam1Click and onParam2Click
        // in PickerClickListener.
        BottomSelectDialog dialog = new BottomSelectDialog("拍照", "相册",
                new PickerClickListener(this));
        dialog.show(getSupportFragmentManager(), BottomSelectDialog.class.getName());
    }

    public final void createTempFiles() {
        // On API 30 and above, the files go in the shared public Pictures directory; below that,
        // in this app's own external Pictures directory. Both names carry the current time in
        // milliseconds, and the prefixes keep them distinct even when the two timestamps are
        // equal.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            captureFile = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "capture_" + System.currentTimeMillis() + ".jpg");
            cropFile = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "avatar_crop_" + System.currentTimeMillis() + ".jpg");
        } else {
            captureFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "capture_" + System.currentTimeMillis() + ".jpg");
            cropFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "avatar_crop_" + System.currentTimeMillis() + ".jpg");
        }
    }

    public final void showIconGrid(List<String> urls) {
        // The title shows the number of icons, for example "(9)" for nine URLs.
        tvIconTitle.setText("游乐元头像专区(" + urls.size() + ")");
        // A three-column grid, so nine icons fill three rows.
        rlUserIconRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        iconAdapter = new UserIconGridViewAdapter(urls);
        rlUserIconRecycler.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same urls list that was handed to the adapter, so the
                // tapped cell and the chosen URL agree.
                iconUrl = urls.get(position);
                iconAdapter.setSelectedUrl(urls.get(position));
                ivUserIcon.setAvatar(iconUrl);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, picker or crop returns without changes, which leaves iconUrl as it
        // was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CAPTURE:
                // The photo the camera wrote into captureFile becomes the crop input.
                startCrop(UriUtils.file2Uri(captureFile));
                break;
            case REQUEST_CODE_PICK_IMAGE:
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    // The crop only starts when the picked URI resolves to a file with a non-empty
                    // path; otherwise the pick is dropped silently.
                    File file = UriUtils.uri2File(uri);
                    String path = file == null ? null : file.getAbsolutePath();
                    if (!TextUtils.isEmpty(path) && !TextUtils.equals("", path)) {
                        startCrop(uri);
                    }
                }
                break;
            case REQUEST_CODE_CROP:
                // The cropped file is uploaded, and the returned URL reaches onIconUploaded, which
                // sets iconUrl.
                viewModel.uploadImage(0, cropFile);
                break;
            default:
                break;
        }
    }

    public final void startCrop(Uri uri) {
        // This relies on some installed app handling this crop action; if none does, the catch
        // below swallows the exception and the avatar stays unchanged.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // An aspect ratio of 1 by 1 plus equal outputX and outputY gives a square avatar.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", UiUtil.dp2px(64.0F));
        intent.putExtra("outputY", UiUtil.dp2px(64.0F));
        intent.putExtra("scale", true);
        // With return-data false, the crop is written to the EXTRA_OUTPUT file instead of coming
        // back in the Intent, which is why the crop branch reads cropFile and ignores data.
        intent.putExtra("return-data", false);
        // These grants let the crop app read the input URI and write the output.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        try {
            startActivityForResult(intent, REQUEST_CODE_CROP);
        } catch (ActivityNotFoundException e) {
            // No crop app on this device; the pick is skipped.
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}

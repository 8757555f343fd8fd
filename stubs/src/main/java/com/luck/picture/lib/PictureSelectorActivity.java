// Stand-in for PictureSelector 2.x's picking screen (a media picker library not available here for the
// support library): lists the image/video files under the device's DCIM, Pictures and Movies folders,
// or takes a new one through the camera app, and returns them as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads the pick options from its intent, then either goes straight to the camera app or lists
 * matching files by name with single or multiple choice, and returns the pick as LocalMedia under
 * EXTRA_RESULT_SELECTION, optionally with downscaled copies of images. PictureSelector itself
 * queries MediaStore and shows a thumbnail grid with album switching, whereas this stub only walks
 * the DCIM, Pictures and Movies folders and shows file names.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MIME_TYPE = "mime_type";
    static final String EXTRA_CAMERA_ONLY = "camera_only";
    static final String EXTRA_MAX_SELECT = "max_select";
    static final String EXTRA_SELECTION_MODE = "selection_mode";
    static final String EXTRA_SHOW_CAMERA = "show_camera";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_IMAGE_FORMAT = "image_format";
    static final String EXTRA_SELECTED = "selected";

    private static final String TAG = "PictureSelector";
    private static final int REQUEST_CAPTURE = 1;
    /** Compressed copies are at most this many pixels on their longer side. */
    private static final int COMPRESS_MAX_SIDE = 1280;
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mkv", ".webm", ".mov", ".avi"};

    private int mimeType;
    private int maxSelect;
    private boolean single;
    private final List<File> files = new ArrayList<>();
    private ListView listView;
    private File captureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mimeType = intent.getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofAll());
        maxSelect = intent.getIntExtra(EXTRA_MAX_SELECT, 9);
        single = intent.getIntExtra(EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        if (intent.getBooleanExtra(EXTRA_CAMERA_ONLY, false)) {
            single = true;
            capture();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        if (intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            Button camera = new Button(this);
            camera.setText(mimeType == PictureMimeType.ofVideo() ? "录像" : "拍照");
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    capture();
                }
            });
            bar.addView(camera);
        }
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(checkedFiles());
            }
        });
        bar.addView(done);
        root.addView(bar);
        listView = new ListView(this);
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (single) {
                    finishWith(Collections.singletonList(files.get(position)));
                } else if (checkedFiles().size() > maxSelect) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(PictureSelectorActivity.this, "你最多可以选择" + maxSelect + "个", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        loadFiles();
        @SuppressWarnings("unchecked")
        List<LocalMedia> selected = (List<LocalMedia>) intent.getSerializableExtra(EXTRA_SELECTED);
        if (selected != null) {
            for (LocalMedia media : selected) {
                int index = files.indexOf(new File(media.getPath()));
                if (index >= 0) {
                    listView.setItemChecked(index, true);
                }
            }
        }
    }

    /** The matching files of the media folders, newest first. */
    private void loadFiles() {
        files.clear();
        // Unlike the library's MediaStore query, only these three public folders are searched,
        // recursively, and a file's type comes from its name's extension rather than a stored MIME
        // type.
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES}) {
            collect(Environment.getExternalStoragePublicDirectory(folder));
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
    }

    private void collect(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child);
            } else if (typeOf(child) != -1 && (mimeType == PictureMimeType.ofAll() || typeOf(child) == mimeType)) {
                files.add(child);
            }
        }
    }

    /** PictureMimeType.ofImage() or ofVideo() by the file's extension, -1 for anything else. */
    private static int typeOf(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String ext : IMAGE_EXTENSIONS) {
            if (name.endsWith(ext)) {
                return PictureMimeType.ofImage();
            }
        }
        for (String ext : VIDEO_EXTENSIONS) {
            if (name.endsWith(ext)) {
                return PictureMimeType.ofVideo();
            }
        }
        return -1;
    }

    private List<File> checkedFiles() {
        List<File> checked = new ArrayList<>();
        SparseBooleanArray positions = listView.getCheckedItemPositions();
        for (int i = 0; positions != null && i < positions.size(); i++) {
            if (positions.valueAt(i)) {
                checked.add(files.get(positions.keyAt(i)));
            }
        }
        return checked;
    }

    /** Asks the camera app for a new photo (or video) saved under DCIM/Camera. */
    private void capture() {
        boolean video = mimeType == PictureMimeType.ofVideo();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date());
        captureFile = new File(dir, (video ? "VID_" : "IMG_") + stamp + (video ? ".mp4" : ".jpg"));
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the file through the app's FileProvider: a file:// address may not leave the app.
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", captureFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            if (listView == null) {
                finish();
            }
            return;
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        boolean taken = resultCode == RESULT_OK && captureFile != null && captureFile.length() > 0;
        if (single) {
            if (taken) {
                finishWith(Collections.singletonList(captureFile));
            } else if (listView == null) {
                finish();
            }
        } else if (taken) {
            List<File> checked = checkedFiles();
            loadFiles();
            checked.add(0, captureFile);
            for (File file : checked) {
                listView.setItemChecked(files.indexOf(file), true);
            }
        }
    }

    private void finishWith(List<File> picked) {
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        String format = getIntent().getStringExtra(EXTRA_IMAGE_FORMAT);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : picked) {
            LocalMedia media = new LocalMedia(file.getPath(), typeOf(file));
            if (compress && media.getMimeType() == PictureMimeType.ofImage()) {
                media.setCompressPath(compress(file, PictureMimeType.PNG.equalsIgnoreCase(format)));
            }
            result.add(media);
        }
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        finish();
    }

    /** Writes a scaled-down copy into the picker's cache folder; the original path if it cannot. */
    private String compress(File file, boolean png) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > COMPRESS_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file.getPath();
        }
        String name = file.getName().replaceFirst("\\.[^.]*$", "") + "_" + System.currentTimeMillis() + (png ? ".png" : ".jpg");
        File out = new File(PictureFileUtils.getCompressDir(this), name);
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getPath();
        } catch (IOException e) {
            Log.e(TAG, "cannot compress " + file, e);
            return file.getPath();
        }
    }
}

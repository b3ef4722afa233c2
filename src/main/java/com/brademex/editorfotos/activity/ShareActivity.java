/*
 * Shows a share screen for the bitmap held in the static SwapBitmap.swapIn and offers a list of
 * recommended apps. Taps on the ShareOp bar are routed to save, Instagram or generic share
 * actions. Each action shows a progress dialog fragment and dismisses it when the action is done.
 * Saving runs asynchronously, and the isSaving flag tells onDestroy not to recycle the bitmap
 * while that save may still be reading it. When the screen is destroyed, the adapter's bitmaps are
 * freed and swapIn is cleared.
 */
package com.brademex.editorfotos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.brademex.editorfotos.R;
import com.brademex.editorfotos.widget.ShareOp;
import com.brademex.lib.activity.ProcessDialogFragment;
import com.brademex.lib.otherapp.OtherApp;
import com.brademex.lib.recommend.local.RecommendAdapter;
import com.brademex.lib.recommend.local.RecommendManager;
import com.brademex.lib.share.AsyncCameraRollSaveExecute;
import com.brademex.lib.share.OnCameraRollSaveEventListener;
import com.brademex.lib.share.ShareOtherApp;
import com.brademex.lib.swap.SwapBitmap;

public class ShareActivity extends FragmentActivity implements ShareOp.OnShareOpListener, RecommendAdapter.OnInstallClickListener {

    static final String TAG = "ShareActivity";

    View vTopBack_Share, vHome;

    ShareOp vTopBarOp;

    View install_lidow, install_blendpic, install_fotocollage, install_photomirror;
    TextView txt_lidow, txt_blendpic, txt_fotocollage, txt_photomirror;
    ImageView imgAutoSave;

    TableRow tr_follow, tr_rate;

    ListView recommendListView;
    RecommendAdapter adapter;

    private ProcessDialogFragment dlg;

    Bitmap shareBitmap;

    // Set while the camera-roll save still compresses shareBitmap on its own thread.
    private boolean isSaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, or Android throws
        // at runtime, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);
        // initView looks up views from activity_share, so it must run after setContentView; before
        // that, findViewById would return null.
        initView();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly. The method returns false for every key, Back
        // included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();

        }
        return false;
    }

    @Override
    protected void onStop() {

        super.onStop();

    }

    /**
     * Wires the back and home buttons, registers this activity as the ShareOp listener, and fills
     * the recommendation list, whose install clicks come back through operatorEvent.
     */
    public void initView() {

        vTopBack_Share = findViewById(R.id.vTopBack_share);
        vTopBack_Share.setOnClickListener(new BtnBackOnClickListener());

        vHome = findViewById(R.id.ly_home);
        vHome.setOnClickListener(new BtnHomeOnClickListener());

        vTopBarOp = (ShareOp) findViewById(R.id.share_op);
        vTopBarOp.setOnShareOpListener(this);

        recommendListView = (ListView) findViewById(R.id.recommendListView);

        RecommendManager mg = new RecommendManager(this);
        // The InstaSquare flag is set on the manager before getData builds the list the adapter
        // shows.
        mg.setIsRecommendInstaSquare(false);
        adapter = new RecommendAdapter(this, mg.getData());
        adapter.setInstallClickListener(this);
        recommendListView.setAdapter(adapter);

    }


    @Override
    protected void onDestroy() {

        super.onDestroy();

        // adapter is null if initView never ran, so the check prevents a crash when the screen is
        // destroyed early.
        if(adapter != null)
            adapter.recycleAllBitmap();

        // SwapBitmap.swapIn is a static shared bitmap; this activity frees it when destroyed, so
        // any screen still holding the same reference after this point sees a recycled or null
        // bitmap. While a save still runs on it, it is only let go of, and the save finishes.
        if(SwapBitmap.swapIn != null && !SwapBitmap.swapIn.isRecycled() && !isSaving) {
            SwapBitmap.swapIn.recycle();
        }
        // swapIn is cleared whether or not it was recycled, so later reads of it from any screen
        // get null.
        SwapBitmap.swapIn = null;
    }

    @Override
    public void onShareOpItemClick(int itemId) {

        // Any other id is ignored.
        switch(itemId) {
            // Passing null makes onShareSaveClick fall back to SwapBitmap.swapIn.
            case ShareOp.TOP_SAVE:
                onShareSaveClick(null);
                break;
            case ShareOp.TOP_INSTAGRAM:
                onShareInstagramClick();
                break;
            case ShareOp.TOP_SHARE:
                onShareShareClick();
                break;
        }
    }



    /**
     * The bitmap is read from swapIn at click time. The dialog is dismissed as soon as toOtherApp
     * returns.
     */
    private void onShareShareClick() {

        showProcessDialog();

        shareBitmap = SwapBitmap.swapIn;
        ShareOtherApp.toOtherApp(this, null, "EditorFotos",
                "#EditorFotos @examplemaker", shareBitmap);

        dismissProcessDialog();

    }


    private void onShareInstagramClick() {

        showProcessDialog();

        shareBitmap = SwapBitmap.swapIn;
        // If Instagram is missing, a toast is shown instead, and the dialog is still dismissed on
        // both branches.
        boolean isInstall = ShareOtherApp.isInstagramInstall(this);
        if(isInstall == true) {
            ShareOtherApp.toInstagram(this, shareBitmap, "#EditorFotos @examplemaker", 0);
            dismissProcessDialog();

        } else {
            Toast.makeText(this, "Precisa instalar instagram!", Toast.LENGTH_LONG).show();
            dismissProcessDialog();
        }
    }

    /**
     * A dialog that is already showing is removed in its own transaction before a new one is
     * shown. Any exception, such as a commit after the state was saved, is swallowed and only
     * logged to Flurry.
     */
    private void showProcessDialog() {

        try {

            if(dlg != null) {

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(dlg);
                transaction.addToBackStack(null);

                transaction.commit();

                dlg = null;
            }

            // After the block above, dlg is always null here, so each call builds a new fragment
            // that carries the processing text under the key "text".
            if(dlg == null) {

                dlg = new ProcessDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("text", getResources().getString(R.string.processing));
                dlg.setArguments(bundle);
            }

            dlg.show(getSupportFragmentManager(), "process");

        } catch (Exception e) {

            FlurryAgent.logEvent("ShowDialogNullException");
        }
    }

    /**
     * Uses the state-loss variants so dismissal still works after onSaveInstanceState, for example
     * when a save finishes while the screen is in the background. Setting dlg to null makes a
     * second call do nothing.
     */
    private void dismissProcessDialog() {

        try {
            if(dlg != null ) {
                dlg.dismissAllowingStateLoss();

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(dlg);
                transaction.addToBackStack(null);

                transaction.commitAllowingStateLoss();

                dlg = null;
            }
        } catch (Exception e) {
            FlurryAgent.logEvent("DismissDialogNull");
        }
    }

    private void onShareSaveClick(Bitmap share) {

        showProcessDialog();

        // For example, a null or recycled argument falls back to swapIn, and only a live bitmap
        // that is passed in is used.
        if(share != null && !share.isRecycled()) shareBitmap = share;
        else shareBitmap = SwapBitmap.swapIn;

        // The flag is set before the task starts, so if onDestroy runs while the save is still
        // going, it skips recycling the bitmap.
        isSaving = true;
        AsyncCameraRollSaveExecute.executeAsyncTask(this, "EditorFotos", shareBitmap,  new OnCameraRollSaveEventListener(){

            @Override
            public void onSaveFinish() {

                // The flag is cleared on both success and failure, so the next destroy can recycle
                // swapIn again.
                isSaving = false;
                dismissProcessDialog();

                FlurryAgent.logEvent("InstaFaceSavePhotoSucc");
                Toast.makeText(ShareActivity.this, getResources().getString(R.string.photoSaveSuccess), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSaveFail() {

                isSaving = false;
                dismissProcessDialog();

                FlurryAgent.logEvent("InstaFaceSavePhotoFail");
                Toast.makeText(ShareActivity.this, getResources().getString(R.string.photoSaveFail), Toast.LENGTH_LONG).show();
            }

        });

    }



    /**
     * Called by RecommendAdapter when an install button is clicked. It opens the given package and
     * activity, or its market page.
     */
    @Override
    public void operatorEvent(String packageName, String startActivityName) {

        OtherApp.openIntentOrInMarket(this, packageName, startActivityName);
    }

    protected class BtnBackOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            finish();
        }
    }

    class BtnHomeOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // With CLEAR_TOP, if MainActivity is already in the task, every activity above it,
            // this one included, is finished and MainActivity is brought to the front.
            Intent intent = new Intent(ShareActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

}

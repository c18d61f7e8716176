/*
 * Routes a view click to an action chosen by kind, casting the host activity to the class that
 * action needs. Kinds 0 and 1 both hand the click to StickerActivity.onClick. Kind 2 opens a fixed
 * web document through an ACTION_VIEW intent started from a StickerActivity. Any other kind runs
 * GifListActivity's back handling. The host must be of the matching class, or the cast throws
 * ClassCastException.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenroro.biremoji.activity.GifListActivity;
import com.zenroro.biremoji.activity.StickerActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity host;

    public NavigationClickListener(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.host = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AppCompatActivity appCompatActivity = this.host;
        switch (kind) {
            case 0:
                ((StickerActivity) appCompatActivity).onClick(view);
                return;
            case 1:
                ((StickerActivity) appCompatActivity).onClick(view);
                return;
            case 2:
                StickerActivity stickerActivity = (StickerActivity) appCompatActivity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing"));
                stickerActivity.startActivity(intent);
                return;
            default:
                ((GifListActivity) appCompatActivity).onBackPressed();
                return;
        }
    }
}

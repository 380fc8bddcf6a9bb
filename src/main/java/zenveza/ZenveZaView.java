package zenveza;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import me.relex.circleindicator.CircleIndicator2;

import remoteadapter.RemoteSelectAdapter;
import remoteadapter.RemoteSelectCallback;

import remote.FileSource;

/**
 * Contract for a screen that hosts the remote-picking carousel. It exposes the scroll view, its
 * indicator and its adapter, keeps the current carousel position and binds a chosen remote file.
 */
public interface ZenveZaView extends RemoteSelectCallback {
    RemoteSelectAdapter getZenveZaAdapter();

    void setZenveZaAdapter(RemoteSelectAdapter adapter);

    DiscreteScrollView getRemotesRV();

    CircleIndicator2 getScrollIndicator();

    void bindRemote(FileSource remoteFile);

    int getCurrRVPosition();

    /**
     * RemotesScrollListener calls this with the position the carousel settles on, before it binds
     * that item's remote.
     */
    void setCurrRVPosition(int position);

    AppCompatActivity getActivity();

    void resetScroll();

    View getTVQuestionMark();

    ConstraintLayout getHelpDialogParentView();
}

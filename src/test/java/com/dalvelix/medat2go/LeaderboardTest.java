package com.dalvelix.medat2go;

import static com.dalvelix.medat2go.StandInServer.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.cards.CardFace;
import app.quiz2.ApiService;
import app.quiz2.LoadState;
import app.quiz2.RankAdapter;

/** Job 11: the leaderboard tab with accounts and points on the stand-in server: ranking, own row, refresh, archive. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    @ClassRule
    public static final ExternalResource SERVER = StandInServer.rule();

    private static void await(BooleanSupplier done) throws InterruptedException {
        StandInServer.await("timed out", done, 50);
    }

    private static String account(ApiService api, String nick, int monthPoints, int pastMonthPoints) throws Exception {
        String token = ((User) answer(api.login(ApiService.ACCESSCODE, "login", nick + System.nanoTime() + "@example.org", "pw"))).getIdToken();
        answer(api.changeNickname(ApiService.ACCESSCODE, "changenick", token, nick));
        answer(api.postMonthlyPoints(ApiService.ACCESSCODE, "postmonthlypoints", token, monthPoints, ""));
        if (pastMonthPoints > 0) {
            answer(api.postMonthlyPoints(ApiService.ACCESSCODE, "postmonthlypoints", token, pastMonthPoints, "2024-05"));
        }
        return token;
    }

    private static List<?> ranks(RankAdapter adapter) {
        return ((AsyncListDiffer<?>) adapter.listDiffer.getValue()).getCurrentList();
    }

    private static String nickAt(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rang_item_nick)).getText().toString();
    }

    @Test
    public void rankingOwnRowRefreshAndArchive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiService api = (ApiService) new CardFace(app).api;
        String own = account(api, "Anna", 9, 5);
        account(api, "Berta", 12, 0);
        String carl = account(api, "Carl", 4, 50);
        app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0).edit()
                .putString("newidtoken", own).putString("nick", "Anna").commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_leaderboard).performClick();
        ShadowLooper.idleMainLooper();
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(tabs instanceof RanglistenFragment);
        await(() -> tabs.getChildFragmentManager().findFragmentByTag("f0") != null);
        View page = tabs.getChildFragmentManager().findFragmentByTag("f0").requireView();
        RecyclerView list = page.findViewById(R.id.list);
        RankAdapter adapter = (RankAdapter) list.getAdapter();

        // The month's challenge ranking, by points, under the month header; the own row is marked.
        await(() -> ranks(adapter).size() == 3 && list.findViewHolderForAdapterPosition(3) != null);
        assertEquals("Berta", nickAt(list, 1));
        assertEquals("Anna", nickAt(list, 2));
        assertEquals("Carl", nickAt(list, 3));
        assertEquals("2", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rang_item_rang)).getText().toString());
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals(0, adapter.getItemViewType(1));
        await(() -> "9".equals(((TextView) page.findViewById(R.id.fragment_rang_meinehw_tv)).getText().toString()));
        assertEquals("2", ((TextView) page.findViewById(R.id.fragment_rang_rang_tv)).getText().toString());

        // Carl gains points; a pull on the list loads the ranking again.
        answer(api.postMonthlyPoints(ApiService.ACCESSCODE, "postmonthlypoints", carl, 20, ""));
        SwipeRefreshLayout swipe = page.findViewById(R.id.fragment_rang_swiperefresh);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        await(() -> list.findViewHolderForAdapterPosition(1) != null && "Carl".equals(nickAt(list, 1)));
        assertEquals("3", ((TextView) page.findViewById(R.id.fragment_rang_rang_tv)).getText().toString());

        // The month header opens the archive; a past month shows its own ranking.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.subject_card_layout).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Mai 2024", dialog.getListView().getAdapter().getItem(1).toString());
        shadowOf(dialog).clickOnItem(1);
        await(() -> "Mai 2024".equals(adapter.month) && list.findViewHolderForAdapterPosition(2) != null && "Anna".equals(nickAt(list, 2)));
        assertEquals(2, ranks(adapter).size());
        assertEquals("Carl", nickAt(list, 1));
        assertEquals(View.GONE, page.findViewById(R.id.fragment_rang_meinehw_ll).getVisibility());

        // An answer that holds no ranking shows an empty list.
        RanglisteRecyclerViewFragment shown = (RanglisteRecyclerViewFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        shown.getViewModel().gethsResult.setValue(new APIResponse<>(LoadState.RESPONSE, null));
        // An empty list that replaces a shown one is diffed off the main thread.
        await(() -> ranks(adapter).isEmpty());
    }
}

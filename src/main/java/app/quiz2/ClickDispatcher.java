/*
 * Routes one click to one of several screen-specific behaviours, chosen by the integer action
 * stored at construction together with a receiver object and an argument whose concrete types
 * depend on that action. Most branches cast the receiver to a fragment, activity, adapter or
 * binding, then start an activity, navigate with a NavController, or queue a repository call whose
 * LiveData result is merged into a view model's MediatorLiveData. The purchase branch validates
 * one product's details, builds a Play Billing buy-intent request, waits for it on the billing
 * helper and starts the proxy billing activity, reporting failures through the helper. Anything
 * thrown in onClick, checked or not, leaves through rethrow$.
 */
package app.quiz2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import billing.BillingHelper;
import billing.BillingResponseCodes;
import billing.BuyIntentTask;
import billing.PurchaseTask;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.N0_2;
import androidx.navigation.Navigation;
import com.google.android.gms.internal.play_billing.p_2;
import com.dalvelix.medat2go.APIResponse;
import com.dalvelix.medat2go.CatFragment;
import com.dalvelix.medat2go.ErgebnisActivity;
import com.dalvelix.medat2go.FaecherFragment;
import com.dalvelix.medat2go.KartenActivity;
import com.dalvelix.medat2go.KartenCatFragment;
import com.dalvelix.medat2go.KartenFragment;
import com.dalvelix.medat2go.PremiumFragment;
import com.dalvelix.medat2go.QuizActivity;
import com.dalvelix.medat2go.RanglisteRecyclerViewFragment;
import com.dalvelix.medat2go.SocialFragment;
import com.dalvelix.medat2go.StartQuizFragment;
import com.dalvelix.medat2go.WelcomeFragment;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import errors.Failures;

import ui.binding.FlipCardBinding;
import ui.binding.KartenCatBinding;


import app.quiz.QuizHelpers;

import app.net.TaggedHolder;

import app.view.compat.ViewUtils;

import java.util.Arrays;



import purchase.BillingFlowParamsBuilder;


import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.Intrinsics;

/* ------------------------------------------------------------------------
 * Shared View.OnClickListener: the action code selects which screen's
 * click handling runs for the given receiver and argument.
 * ------------------------------------------------------------------------ */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 through 10 have their own cases, and any other value
     * runs the welcome-screen email submission in the default case.
     */
    public final int action;
    /**
     * The object the click acts on. Its required runtime type depends on action, so a mismatch
     * shows up as a ClassCastException when the view is clicked, not when the dispatcher is built.
     */
    public final Object receiver;
    /**
     * Per-click payload whose type also depends on action, for example a category, a flashcard, a
     * subject name, a product description, an int array of counts, an image view or a
     * NavController.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them; note that the parameter order (receiver,
     * action, argument) differs from the field order.
     */
    public ClickDispatcher(Object receiver, int action, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Copies the fields into locals once, switches on action and returns from inside each case.
     * Anything thrown, including checked exceptions such as the one URLEncoder declares, leaves
     * through the outer catch and rethrow$, so the listener signature need not declare it.
     */
    @Override
    public final void onClick(View view) {
        try {
            // Initial state shared by the archive and challenge branches, which seed their
            // LiveData with it before the network result arrives.
            LoadState loadState = LoadState.LOADING;
            Object argument = this.argument;
            Object target = receiver;
            switch (action) {
                case 0: {
                    // When the adapter has no resolver set, the click does nothing.
                    OwnerCallback resolver = ((CatAdapter) target).resolver;
                    if (resolver != null) {
                        String cat = ((com.dalvelix.medat2go.Cat) argument).getCat();
                        Intrinsics.checkNotNullParameter(cat, "cat");
                        CatFragment fragment = (CatFragment) resolver.owner;
                        FragmentActivity activity = fragment.getActivity();
                        String subject = fragment.subject;
                        // Kotlin lateinit check: an unset subject throws
                        // UninitializedPropertyAccessException naming fach. The following throw
                        // null is never reached and only satisfies flow analysis; the same pattern
                        // recurs in later cases.
                        if (subject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fach");
                            throw null;
                        }
                        // Starts the quiz for the fragment's subject, limited to the clicked
                        // category, with the other optional values left null.
                        fragment.startActivity(ViewUtils.createQuizIntentWithDefaults(activity, subject, null, null, null, cat, 476));
                    }
                    return;
                }
                case 1: {
                    CatFragmentRef ref = ((QuestionAdapter) target).listener;
                    if (ref != null) {
                        Flashcard4 card = (Flashcard4) argument;
                        KartenCatFragment fragment = ref.fragment;
                        KartenCatBinding binding = fragment.bind;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bind");
                            throw null;
                        }
                        // Focus is taken off the search field before the card screen opens.
                        binding.searchView.clearFocus();
                        FragmentActivity activity = fragment.getActivity();
                        String subject = fragment.subject;
                        if (subject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fach");
                            throw null;
                        }
                        String category = fragment.category;
                        if (category == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cat");
                            throw null;
                        }
                        // Opens the card screen for this subject and category at the clicked
                        // card's id. searchOnResume is set only after startActivity returns, so an
                        // exception while starting leaves it unchanged.
                        fragment.startActivity(QuizHelpers.createKartenIntent(activity, subject, category, card.cardId));
                        fragment.searchOnResume = true;
                    }
                    return;
                }
                case 2: {
                    ErgebnisActivity activity = (ErgebnisActivity) target;
                    // For the daily quiz, when the image view passed as argument currently holds a
                    // drawable, a hidden view is shown instead of closing. In every other case the
                    // activity finishes; for example, welchesQuiz "tagesquiz" with no drawable
                    // still finishes.
                    if ("tagesquiz".equals(activity.welchesQuiz) && ((android.widget.ImageView) argument).getDrawable() != null) {
                        activity.findViewById(2131296341).setVisibility(View.VISIBLE);
                    } else {
                        activity.finish();
                    }
                    return;
                }
                case 3: {
                    FaecherFragment fragment = (FaecherFragment) target;
                    // The NavController is found through a view in the hosting activity rather
                    // than through this fragment, so navigation acts on the activity's graph.
                    View view1 = fragment.requireActivity().findViewById(2131296772);
                    Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                    NavController navController = Navigation.findNavController(view1);
                    MedatViewModel mainViewModel = fragment.mMainViewModel;
                    if (mainViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                        throw null;
                    }
                    // When subjects may be opened, the named subject decides between in-app
                    // navigation and starting a quiz directly. Otherwise the user is sent to a
                    // fixed destination instead.
                    if (mainViewModel.repository.canOpenSubjects()) {
                        String s = (String) argument;
                        // The four named cases only break out to the shared navigate call below.
                        // The default case returns right after starting the quiz activity, so it
                        // never navigates.
                        switch (s) {
                            case "Physik":
                                break;
                            case "Mathematik":
                                break;
                            case "Biologie":
                                break;
                            case "Chemie":
                                break;
                            default:
                                fragment.startActivity(ViewUtils.createQuizIntentWithDefaults(fragment.getActivity(), s, null, null, null, null, 480));
                                return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("fach", s);
                        navController.navigate(2131296327, bundle, null);
                    } else {
                        // The navigation pops up to the current destination, not inclusive, with
                        // four animation resources for enter, exit, pop-enter and pop-exit.
                        // Intrinsics.checkNotNull throws if the graph has no current destination.
                        NavDestination destination = navController.getCurrentDestination();
                        Intrinsics.checkNotNull(destination);
                        int destinationId = destination.getId();
                        navController.navigate(2131296930, null, new NavOptions(false, false, destinationId, false, false, 2130772023, 2130772024, 2130772019, 2130772028));
                    }
                    return;
                }
                case 4: {
                    EasyFlipView frontFlip = ((FlipCardBinding) target).flipView;
                    frontFlip.b();
                    // The state is read after calling b, so front reflects the view's z value at
                    // that moment and is passed on to drive the button fade.
                    boolean front = frontFlip.z == EasyFlipView.FlipState.FRONT_SIDE;
                    ((FlashcardFragment) argument).animateButtonAlpha(front);
                    return;
                }
                case 5: {
                    Flashcard4 card = (Flashcard4) argument;
                    // The card's id, subject and front text fill the placeholders of the first
                    // string resource, in this order.
                    Object[] os = {card.cardId, card.subject, card.front};
                    Fragment fragment = (FlashcardFragment) target;
                    String string = fragment.getResources().getString(2131951666, os);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The formatted text is URL-encoded as UTF-8 before being placed in the second
                    // resource, so a space becomes '+' and reserved characters become percent
                    // escapes. For example, "a b" is inserted as "a+b".
                    Object[] os1 = {URLEncoder.encode(string, "UTF-8")};
                    // The result is parsed as a URI and opened with ACTION_VIEW. With no app able
                    // to handle it, ActivityNotFoundException propagates out of onClick.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getResources().getString(2131951667, os1))));
                    return;
                }
                case 6: {
                    KartenFragment fragment = (KartenFragment) target;
                    View view1 = fragment.requireActivity().findViewById(2131296772);
                    Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                    NavController navController = Navigation.findNavController(view1);
                    MedatViewModel mainViewModel = fragment.mMainViewModel;
                    if (mainViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                        throw null;
                    }
                    // Same gate as the subject list, but here every subject navigates with fach in
                    // a bundle; no name starts a quiz directly.
                    if (mainViewModel.repository.canOpenSubjects()) {
                        String s = (String) argument;
                        Bundle bundle = new Bundle();
                        bundle.putString("fach", s);
                        navController.navigate(2131296329, bundle, null);
                    } else {
                        NavDestination destination = navController.getCurrentDestination();
                        Intrinsics.checkNotNull(destination);
                        int destinationId = destination.getId();
                        navController.navigate(2131296930, null, new NavOptions(false, false, destinationId, false, false, 2130772023, 2130772024, 2130772019, 2130772028));
                    }
                    return;
                }
                case 7: {
                    PremiumFragment fragment = (PremiumFragment) target;
                    MedatViewModel mainViewModel = fragment.viewModel;
                    Activity activity = fragment.requireActivity();
                    // Calling getClass throws a NullPointerException right here if the view model
                    // is null, before any billing work starts.
                    mainViewModel.getClass();
                    V0.f_2 productDetails = (V0.f_2) argument;
                    Intrinsics.checkNotNullParameter(productDetails, "productDetails");
                    // The holder gathers the product description as owner and, when a() is
                    // non-null, its b value as payload. Both are then required, and each missing
                    // one throws its own NullPointerException.
                    TaggedHolder params = new TaggedHolder(25);
                    params.owner = productDetails;
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        params.payload = productDetails.a().b;
                    }
                    if ((V0.f_2) params.owner == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if ((String) params.payload == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }
                    // The single pair is wrapped in a list and copied into list1, so the
                    // validation loops below see exactly one element. With one element only the
                    // null check at index 0 runs.
                    List list = CollectionsKt.listOf(new V0.b_2((V0.f_2) params.owner, (String) params.payload));
                    ArrayList list1 = new ArrayList(list);
                    boolean empty = list1.isEmpty();
                    if (empty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    } else {
                        V0.b_2 firstParams = (V0.b_2) list1.get(0);
                        // Every later element must share the first one's d value unless its own is
                        // play_pass_subs. Otherwise an IllegalArgumentException is thrown.
                        for (int i = 0; i < list1.size(); i++) {
                            V0.b_2 detailsParams = (V0.b_2) list1.get(i);
                            if (detailsParams == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            } else if (i != 0) {
                                V0.f_2 details = detailsParams.a;
                                if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                    throw new IllegalArgumentException("All products should have same ProductType.");
                                }
                            }
                        }
                        // Package names from each product's b JSON must match the first one's,
                        // except when either side is play_pass_subs. optString returns an empty
                        // string for a missing key, so two products without a package name compare
                        // equal.
                        String s = firstParams.a.b.optString("packageName");
                        for (V0.b_2 detailsParams : (ArrayList<V0.b_2>) list1) {
                            if (!firstParams.a.d.equals("play_pass_subs") && !detailsParams.a.d.equals("play_pass_subs") && !s.equals(detailsParams.a.b.optString("packageName"))) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }
                        BillingFlowParamsBuilder builder = new BillingFlowParamsBuilder();
                        // hasSkuPackage is true only when the first product carries a non-empty
                        // packageName. Such a request later requires supportsExtraParams.
                        builder.hasSkuPackage = !empty && !((V0.b_2) list1.get(0)).a.b.optString("packageName").isEmpty();
                        // Both tests are on null and TextUtils.isEmpty(null) is true, so i becomes
                        // 0 and the both-provided error below is not thrown.
                        int i = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean empty1 = TextUtils.isEmpty(null);
                        if (i != 0 && !empty1) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        } else {
                            builder.updateParams = new ViewUtils();
                            builder.skuDetails = new ArrayList();
                            // Wraps the validated list into the N0_2 that is read back as
                            // paramsList below.
                            builder.productParams = N0_2.k(list1);
                            BillingHelper helper = mainViewModel.billingHelper;
                            // When the helper is not connected, nothing is launched and no result
                            // is delivered here. The screen below is still switched to its
                            // progress state.
                            if (helper.isConnected()) {
                                V0.c result;
                                l2:
                                {
                                    if (!helper.isConnected()) {
                                        z4.b_2 logger = helper.logger;
                                        result = BillingResponseCodes.SERVICE_DISCONNECTED;
                                        logger.log(QuizHelpers.buildSyncItem(2, 2, result));
                                        helper.deliverResult(result);
                                    } else {
                                        ArrayList list2 = new ArrayList();
                                        list2.addAll((ArrayList) builder.skuDetails);
                                        N0_2 paramsList = (N0_2) builder.productParams;
                                        Iterator iterator = list2.iterator();
                                        // skuDetails was set to a new empty list above, so list2
                                        // is empty, this check passes, and the later
                                        // bundle-building branch uses the product-parameter list.
                                        if ((iterator.hasNext() ? iterator.next() : null) != null) {
                                            throw new ClassCastException();
                                        }
                                        Iterator iterator1 = paramsList.iterator();
                                        // Only the first product parameter supplies the id and
                                        // type that are sent with the buy request.
                                        V0.b_2 detailsParams = (V0.b_2) (iterator1.hasNext() ? iterator1.next() : null);
                                        V0.f_2 details = detailsParams.a;
                                        String productId = details.c;
                                        String productType = details.d;
                                        // A subscription product needs supportsSubscriptions;
                                        // without it SUBSCRIPTIONS_NOT_SUPPORTED is logged and
                                        // delivered.
                                        if (productType.equals("subs") && !helper.supportsSubscriptions) {
                                            p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                            z4.b_2 logger = helper.logger;
                                            result = BillingResponseCodes.SUBSCRIPTIONS_NOT_SUPPORTED;
                                            logger.log(QuizHelpers.buildSyncItem(9, 2, result));
                                            helper.deliverResult(result);
                                        } else {
                                            ((ViewUtils) builder.updateParams).getClass();
                                            // A product with a package name needs extra-params
                                            // support, and lacking it leads to the final else
                                            // branch. Without a package name, the request goes on
                                            // to the multi-item and product-details checks in that
                                            // order.
                                            if (!builder.hasSkuPackage || helper.supportsExtraParams) {
                                                if (list2.size() > 1 && !helper.supportsMultiItem) {
                                                    p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                                    z4.b_2 logger = helper.logger;
                                                    result = BillingResponseCodes.MULTI_ITEM_NOT_SUPPORTED;
                                                    logger.log(QuizHelpers.buildSyncItem(19, 2, result));
                                                    helper.deliverResult(result);
                                                } else if (!paramsList.isEmpty() && !helper.supportsProductDetails) {
                                                    p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                                    z4.b_2 logger = helper.logger;
                                                    result = BillingResponseCodes.PRODUCT_DETAILS_NOT_SUPPORTED;
                                                    logger.log(QuizHelpers.buildSyncItem(20, 2, result));
                                                    helper.deliverResult(result);
                                                } else {
                                                    boolean extraParams = helper.supportsExtraParams;
                                                    Handler handler = helper.handler;
                                                    Future future;
                                                    // With extra-params support, a buy-intent bundle is
                                                    // assembled and sent through BuyIntentTask. Without
                                                    // it, a PurchaseTask carrying only the id and type
                                                    // is submitted.
                                                    if (extraParams) {
                                                        boolean pendingPurchases = helper.pendingPurchasesEnabled;
                                                        boolean alternativeBilling = helper.alternativeBillingEnabled;
                                                        Bundle bundle = new Bundle();
                                                        // The library version is written whenever this
                                                        // branch runs. The account, profile, replacement and
                                                        // transaction entries that follow are each guarded
                                                        // by an emptiness test of null, so none of them is
                                                        // added.
                                                        bundle.putString("playBillingLibraryVersion", helper.libraryVersion);
                                                        ((ViewUtils) builder.updateParams).getClass();
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("accountId", null);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("obfuscatedProfileId", null);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(new String[] { null })));
                                                        }
                                                        ((ViewUtils) builder.updateParams).getClass();
                                                        if (!TextUtils.isEmpty(null)) {
                                                            ((ViewUtils) builder.updateParams).getClass();
                                                            bundle.putString("oldSkuPurchaseToken", null);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("oldSkuPurchaseId", null);
                                                        }
                                                        ((ViewUtils) builder.updateParams).getClass();
                                                        if (!TextUtils.isEmpty(null)) {
                                                            ((ViewUtils) builder.updateParams).getClass();
                                                            bundle.putString("originalExternalTransactionId", null);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("paymentsPurchaseParams", null);
                                                        }
                                                        // Pending-purchase and alternative-billing flags are
                                                        // copied from the helper and written only when true,
                                                        // so a missing key means false.
                                                        if (pendingPurchases) {
                                                            bundle.putBoolean("enablePendingPurchases", true);
                                                        }
                                                        if (alternativeBilling) {
                                                            bundle.putBoolean("enableAlternativeBilling", true);
                                                        }
                                                        if (!list2.isEmpty()) {
                                                            ArrayList<String> list3 = new ArrayList<>();
                                                            ArrayList list4 = new ArrayList();
                                                            ArrayList list5 = new ArrayList();
                                                            ArrayList list6 = new ArrayList();
                                                            ArrayList list7 = new ArrayList();
                                                            Iterator iterator2 = list2.iterator();
                                                            if (iterator2.hasNext()) {
                                                                throw Failures.fromNext(iterator2);
                                                            }
                                                            if (!list3.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", list3);
                                                            }
                                                            if (list2.size() > 1) {
                                                                ArrayList arrayList = new ArrayList(list2.size() - 1);
                                                                ArrayList arrayList1 = new ArrayList(list2.size() - 1);
                                                                if (1 < list2.size()) {
                                                                    list2.get(1).getClass();
                                                                    throw new ClassCastException();
                                                                }
                                                                bundle.putStringArrayList("additionalSkus", arrayList);
                                                                bundle.putStringArrayList("additionalSkuTypes", arrayList1);
                                                            }
                                                        } else {
                                                            // Walks every product parameter. Non-empty f values
                                                            // go to skuDetailsTokens, each b goes to the
                                                            // offer-token list, and non-empty g values go to the
                                                            // doc-id list. Products after the first also add
                                                            // their id and type as additional SKUs. Example:
                                                            // with one product, list5 holds one entry, list3
                                                            // stays empty and no additionalSkus key is written.
                                                            ArrayList<String> list3 = new ArrayList<>(paramsList.size() - 1);
                                                            ArrayList arrayList = new ArrayList(paramsList.size() - 1);
                                                            ArrayList list4 = new ArrayList();
                                                            ArrayList<String> list5 = new ArrayList<>();
                                                            ArrayList<String> list6 = new ArrayList<>();
                                                            for (int i1 = 0; i1 < paramsList.size(); i1++) {
                                                                V0.b_2 params2 = (V0.b_2) paramsList.get(i1);
                                                                V0.f_2 details2 = params2.a;
                                                                if (!details2.f.isEmpty()) {
                                                                    list4.add(details2.f);
                                                                }
                                                                list5.add(params2.b);
                                                                String g = details2.g;
                                                                if (!TextUtils.isEmpty(g)) {
                                                                    list6.add(g);
                                                                }
                                                                if (i1 > 0) {
                                                                    list3.add(((V0.b_2) paramsList.get(i1)).a.c);
                                                                    arrayList.add(((V0.b_2) paramsList.get(i1)).a.d);
                                                                }
                                                            }
                                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", list5);
                                                            if (!list4.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", list4);
                                                            }
                                                            if (!list6.isEmpty()) {
                                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", list6);
                                                            }
                                                            if (!list3.isEmpty()) {
                                                                bundle.putStringArrayList("additionalSkus", list3);
                                                                bundle.putStringArrayList("additionalSkuTypes", arrayList);
                                                            }
                                                        }
                                                        // This branch always writes SKU_OFFER_ID_TOKEN_LIST,
                                                        // so a helper without supportsOfferTokens stops here
                                                        // with OFFER_TOKENS_NOT_SUPPORTED.
                                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !helper.supportsOfferTokens) {
                                                            z4.b_2 logger = helper.logger;
                                                            result = BillingResponseCodes.OFFER_TOKENS_NOT_SUPPORTED;
                                                            logger.log(QuizHelpers.buildSyncItem(21, 2, result));
                                                            helper.deliverResult(result);
                                                            break l2;
                                                        }
                                                        V0.f_2 details3 = detailsParams.a;
                                                        int i1;
                                                        // i1 records whether a package name was added; it
                                                        // feeds the API version choice below.
                                                        if (!TextUtils.isEmpty(details3.b.optString("packageName"))) {
                                                            bundle.putString("skuPackageName", details3.b.optString("packageName"));
                                                            i1 = 1;
                                                        } else {
                                                            i1 = 0;
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("accountName", null);
                                                        }
                                                        // A proxy package named in the launching activity's
                                                        // intent is forwarded with its installed version
                                                        // name. When the package manager cannot find that
                                                        // package, the text "package not found" is sent
                                                        // instead.
                                                        Intent intent = activity.getIntent();
                                                        if (intent == null) {
                                                            p_2.e("BillingClient", "Activity's intent is null.");
                                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                            bundle.putString("proxyPackage", stringExtra);
                                                            try {
                                                                bundle.putString("proxyPackageVersion", helper.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                            } catch (PackageManager.NameNotFoundException e1) {
                                                                bundle.putString("proxyPackageVersion", "package not found");
                                                            }
                                                        }
                                                        // The version falls through four tiers: 17 with
                                                        // product-details support and parameters present,
                                                        // else 15 with package-name support and a package
                                                        // added, else 9 with pending purchases, else 6.
                                                        // Example: supportsProductDetails false,
                                                        // supportsPackageName true and i1 = 1 give 15.
                                                        int apiVersion = helper.supportsProductDetails && !paramsList.isEmpty() ? 17 : helper.supportsPackageName && i1 != 0 ? 15 : helper.pendingPurchasesEnabled ? 9 : 6;
                                                        // Both kinds of task go to the helper with a 5000 ms
                                                        // value and the helper's handler. The wait below is
                                                        // bounded by the same 5000 ms.
                                                        future = helper.submit(new BuyIntentTask(helper, apiVersion, productId, productType, builder, bundle), 5000L, null, handler);
                                                        // falls through to shared try/catch below
                                                    } else {
                                                        future = helper.submit(new PurchaseTask(helper, productId, productType, 2), 5000L, null, handler);
                                                    }
                                                    Exception e1;
                                                    l3:
                                                    {
                                                        try {
                                                            try {
                                                                // future.get blocks the calling thread, which for a
                                                                // click listener is the main thread, for up to 5000
                                                                // ms.
                                                                Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                                int responseCode = p_2.a("BillingClient", bundle);
                                                                String debugMessage = p_2.c("BillingClient", bundle);
                                                                // A non-zero response code from the returned bundle
                                                                // becomes a result carrying that code and the debug
                                                                // message, which is logged and delivered; no
                                                                // activity is started.
                                                                if (responseCode != 0) {
                                                                    p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                                    V0.c resultBuilder = V0.c.b();
                                                                    resultBuilder.b = responseCode;
                                                                    resultBuilder.c = debugMessage;
                                                                    result = resultBuilder.a();
                                                                    helper.logger.log(QuizHelpers.buildSyncItem(3, 2, result));
                                                                    helper.deliverResult(result);
                                                                    break l2;
                                                                }
                                                                Activity activity1;
                                                                // On success, the pending buy intent from the bundle
                                                                // is handed to ProxyBillingActivity, started from
                                                                // the fragment's activity.
                                                                Intent intent = new Intent(activity1 = activity, ProxyBillingActivity.class);
                                                                intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                                                activity1.startActivity(intent);
                                                            } catch (TimeoutException e2) {
                                                                e1 = e2;
                                                                break l3;
                                                            } catch (CancellationException e2) {
                                                                e1 = e2;
                                                                break l3;
                                                            }
                                                        } catch (Exception e2) {
                                                            p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e2);
                                                            z4.b_2 logger = helper.logger;
                                                            result = BillingResponseCodes.SERVICE_DISCONNECTED;
                                                            logger.log(QuizHelpers.buildSyncItem(5, 2, result));
                                                            helper.deliverResult(result);
                                                            break l2;
                                                        }
                                                        // Reached only after the proxy activity was started;
                                                        // OK is assigned here but not delivered to the
                                                        // helper.
                                                        result = BillingResponseCodes.OK;
                                                        break l2;
                                                    }
                                                    // Shared handling for the two exceptions routed
                                                    // through l3: logs and delivers TIMEOUT.
                                                    p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e1);
                                                    z4.b_2 logger = helper.logger;
                                                    result = BillingResponseCodes.TIMEOUT;
                                                    logger.log(QuizHelpers.buildSyncItem(4, 2, result));
                                                    helper.deliverResult(result);
                                                }
                                            } else {
                                                // Reached when the first product has a package name
                                                // and the helper lacks extra-params support.
                                                p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                                z4.b_2 logger = helper.logger;
                                                result = BillingResponseCodes.EXTRA_PARAMS_NOT_SUPPORTED;
                                                logger.log(QuizHelpers.buildSyncItem(18, 2, result));
                                                helper.deliverResult(result);
                                            }
                                        }
                                    }
                                }
                                // Kotlin null check on the chosen result; each path out of l2
                                // assigns result first.
                                Intrinsics.checkNotNullExpressionValue(result, "launchBillingFlow(...)");
                            }
                        }
                    }
                    // Runs after every path through the purchase branch that does not throw,
                    // including the not-connected case: the pages and the clicked button are
                    // hidden and the progress bar is shown.
                    fragment.pages.setVisibility(View.INVISIBLE);
                    view.setVisibility(View.INVISIBLE);
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                case 8: {
                    // When the adapter has no listener set, the click does nothing.
                    MonthHeaderTarget binding = ((RankAdapter) target).listener;
                    if (binding != null) {
                        Intrinsics.checkNotNull(view);
                        ProgressBar progressBar = ((SubjectViewHolder) argument).progressBar;
                        Intrinsics.checkNotNullParameter(progressBar, "p");
                        RanglisteRecyclerViewFragment fragment = (RanglisteRecyclerViewFragment) binding.host;
                        MedatViewModel viewModel = fragment.getViewModel();
                        androidx.lifecycle.MediatorLiveData liveData = viewModel.archiveResult;
                        // The archive LiveData is seeded with LOADING only while it holds no
                        // value, so an earlier result stays in place until the new call completes.
                        if (liveData.getValue() == null) {
                            liveData.setValue(new APIResponse(loadState, null));
                        }
                        Repository repository = viewModel.repository;
                        repository.getClass();
                        MutableLiveData result = new MutableLiveData();
                        // The request is queued asynchronously. Its callback fills result, and the
                        // mediator then passes each value to the wrapped ResponseObserver.
                        repository.apiService.getArchive("6Mrby1G1oVUBZRhaj386sFqgEhKkoiDjTNf6OwdJsTxBMUqsoN1TuO5CKOs1nfrVUvcr1KTOdUj6W251uDoj61iLU7dLxLVz1HHia0xFWxpSTaSrskuIAi3tdkRFXtWXdwDQL6L39GblthGfDNZlUBySEf9BAFsPrRjm8JKWGOOcsq4qzAJvOufySeiLeq885vWSl0Dr8fkl1ox2Osa6NCEpsgb2XdKZZIY4yZlLompReixBG4m7HxzpV0eeQHj6", "gethsarch").enqueue(new LiveDataCallback(result, 2));
                        ResponseObserver observer = new ResponseObserver(viewModel, result, 5);
                        liveData.addSource(result, new ObserverWrapper(observer, 0));
                        // The observer is bound to the fragment's view lifecycle, so it stops
                        // receiving once that view is destroyed. It is given the progress bar,
                        // fragment, adapter and view from the listener.
                        fragment.getViewModel().archiveResult.observe(fragment.getViewLifecycleOwner(), new MonthPickerObserver(progressBar, fragment, (RankAdapter) binding.adapter, (LinearLayout) binding.view));
                    }
                    return;
                }
                case 9: {
                    Fragment fragment = (SocialFragment) target;
                    String s = (String) argument;
                    // Any exception while starting the link, such as an unparsable or unhandled
                    // URI, is caught and dropped, so the click then has no visible effect.
                    try {
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                    } catch (Exception e1) {}
                    return;
                }
                case 10: {
                    StartQuizFragment fragment = (StartQuizFragment) target;
                    // The daily quiz is started through the server. Every other quiz type starts
                    // locally from the counts passed as argument.
                    if ("tagesquiz".equals(fragment.quizType)) {
                        MedatViewModel mainViewModel = fragment.mainViewModel;
                        androidx.lifecycle.MediatorLiveData liveData = mainViewModel.challengeStartResult;
                        if (liveData.getValue() == null) {
                            liveData.setValue(new APIResponse(loadState, null));
                        }
                        Repository repository = mainViewModel.repository;
                        repository.getClass();
                        MutableLiveData result = new MutableLiveData();
                        // The repository's id token is sent with the start request, together with
                        // a true flag.
                        String s = repository.getIdToken();
                        Boolean flag = Boolean.TRUE;
                        repository.apiService.startChallenge("6Mrby1G1oVUBZRhaj386sFqgEhKkoiDjTNf6OwdJsTxBMUqsoN1TuO5CKOs1nfrVUvcr1KTOdUj6W251uDoj61iLU7dLxLVz1HHia0xFWxpSTaSrskuIAi3tdkRFXtWXdwDQL6L39GblthGfDNZlUBySEf9BAFsPrRjm8JKWGOOcsq4qzAJvOufySeiLeq885vWSl0Dr8fkl1ox2Osa6NCEpsgb2XdKZZIY4yZlLompReixBG4m7HxzpV0eeQHj6", "chx", s, flag).enqueue(new ApiSyncCallback(result, repository, 0));
                        ResponseObserver observer = new ResponseObserver(mainViewModel, result, 4);
                        liveData.addSource(result, new ObserverWrapper(observer, 0));
                    } else {
                        boolean equals = "minimedat".equals(fragment.quizType);
                        int[] is = (int[]) argument;
                        // For minimedat, a count array whose sum is zero or less shows an
                        // informational dialog instead of starting. Example: counts that are all
                        // zero keep the user on this screen.
                        if (equals && Arrays.stream(is).sum() <= 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                            String s = fragment.getString(2131951651);
                            builder.setTitle(s);
                            builder.setMessage(fragment.getString(2131951652));
                            DismissClickListener listener = new DismissClickListener(0);
                            builder.setPositiveButton("Ok", listener);
                            builder.create().show();
                        } else {
                            // The listener is removed before starting, so further taps on this
                            // view do nothing until a listener is set again.
                            view.setOnClickListener(null);
                            if (fragment.mainViewModel.repository.isExtraOptionEnabled()) {
                                // With the extra option enabled, the count at index 7 is set to
                                // zero. The array is this dispatcher's own argument, so the change
                                // is made in place and not on a copy.
                                is[7] = 0;
                            }
                            FragmentActivity activity = fragment.requireActivity();
                            String quizType = fragment.quizType;
                            fragment.startActivity(ViewUtils.createQuizIntent(activity, quizType, null, null, null, null, null, is));
                            // needsNavigation is set only after startActivity returns.
                            fragment.needsNavigation = Boolean.TRUE;
                            Repository repository = fragment.mainViewModel.repository;
                            // Lowers the stored premium test counter by one without going below
                            // zero. Example: 3 becomes 2, and 0 stays 0.
                            repository.putInt("premiumtest", Math.max(repository.getPremiumTestCount() - 1, 0));
                        }
                    }
                    return;
                }
                // Any action value outside 0 through 10 lands here, so it requires a
                // WelcomeFragment receiver and a NavController argument.
                default: {
                    WelcomeFragment fragment = (WelcomeFragment) target;
                    // Submits the fragment's own email input together with the NavController
                    // passed as argument.
                    fragment.submitEmail(fragment.emailInput, (NavController) argument);
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased at runtime, so the given Throwable, checked or not, is thrown
     * unchanged without wrapping. The RuntimeException return type lets callers write throw
     * rethrow$(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

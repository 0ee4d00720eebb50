/*
 * Robolectric tests for the category screen, a two-column grid of nine tiles built by
 * NEO_CategoriesAdapter. Each tile opens NEO_DrawingListActivity. A category tap is checked both
 * with permissions granted and after a refusal, where the tap asks again before the list opens.
 * The other tests cover the gallery pick, rate, privacy policy and back actions. NAMES and TILES
 * hold the expected label and background for each position.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import demo.ads.ExitScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NEO_MainActivityTest {
    /**
     * Labels as they read in English, in adapter order; "Cars" at 6 and "Animals" at 4 are also
     * the category_name values sent.
     */
    private static final String[] NAMES = {"Trending", "Drawing Lessons", "Anime", "People", "Animals", "Aesthetics", "Cars", "For Kids", "Nature"};
    /**
     * Runs parallel to NAMES and holds the background resource expected at each position.
     */
    private static final int[] TILES = {R.drawable.effect_trend_category, R.drawable.effect_drawing_lessons_category,
            R.drawable.effect_anime_category, R.drawable.effect_people_category, R.drawable.effect_animal_category,
            R.drawable.effect_aesthetics_category, R.drawable.effect_cars_category, R.drawable.effect_for_kids_category,
            R.drawable.effect_nature_category};

    private NEO_MainActivity open() {
        return Robolectric.buildActivity(NEO_MainActivity.class).setup().get();
    }

    /**
     * Works only for positions that are laid out; findViewHolderForAdapterPosition returns null
     * for the others.
     */
    private static View tile(NEO_MainActivity activity, int position) {
        return activity.binding.sketchListRv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void gridShowsTheNineCategoriesAndOpensOne() {
        Screens.grantAll();
        NEO_MainActivity activity = open();
        RecyclerView grid = activity.binding.sketchListRv;
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(9, grid.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(NAMES[i], ((TextView) tile(activity, i).findViewById(R.id.text_name_category)).getText().toString());
            // Backgrounds are compared by the resource id they were created from, which is what
            // the adapter's images supply.
            assertEquals(TILES[i], shadowOf(tile(activity, i).getBackground()).getCreatedFromResId());
        }

        // Tile 6 is Cars. category_name carries the plain folder name, while Dif_Lan_Name carries
        // the text_cars string in the current language.
        tile(activity, 6).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(NEO_DrawingListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Cars", list.getStringExtra("category_name"));
        assertEquals(activity.getString(R.string.text_cars), list.getStringExtra("Dif_Lan_Name"));
    }

    @Test
    public void categoryTapAfterRefusalAsksAgainThenOpensTheList() {
        NEO_MainActivity activity = open();
        // First the initial request is refused. Then the tap on tile 4 asks again, and granting it
        // opens the Animals list.
        Screens.refuse(activity);
        tile(activity, 4).performClick();
        Screens.grantAll();
        Screens.answer(activity, PackageManager.PERMISSION_GRANTED);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(NEO_DrawingListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Animals", list.getStringExtra("category_name"));
    }

    @Test
    public void galleryPickOpensTheHelpScreen() throws Exception {
        Screens.grantAll();
        NEO_MainActivity activity = open();
        Screens.tap(activity.binding.selectFromGallery);
        // The help screen must get a path under the app's cache directory, with from_gallery true.
        Screens.pick(activity, Screens.galleryAnswer());
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(NEO_HelpActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getBooleanExtra("from_gallery", false));
        assertTrue(help.getStringExtra("image_path").startsWith(activity.getCacheDir().getPath()));
    }

    @Test
    public void rateOpensTheStorePage() {
        NEO_MainActivity activity = open();
        Screens.tap(activity.binding.rateMain);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The same store page as the launcher's rate button.
        assertEquals(Uri.parse(FirstActivityTest.STORE_PAGE), rate.getData());
    }

    @Test
    public void privacyPolicyOpensThePage() {
        NEO_MainActivity activity = open();
        Screens.tap(activity.binding.privacyPolicyMain);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());
    }

    @Test
    public void backAsksBeforeLeaving() {
        NEO_MainActivity activity = open();
        // As on the launcher, back opens ExitScreen instead of finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(ExitScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

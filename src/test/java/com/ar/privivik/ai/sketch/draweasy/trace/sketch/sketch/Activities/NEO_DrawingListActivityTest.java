/*
 * Robolectric tests for the drawing list screen. It reads the category_name and Dif_Lan_Name
 * extras and lists that category's asset drawings in a grid. A tapped drawing opens
 * NEO_HelpActivity, a button switches between two and three columns, and back closes the screen.
 * An empty category name falls back to Trending.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NEO_DrawingListActivityTest {

    private NEO_DrawingListActivity open(Intent extras) {
        Intent intent = new Intent(Screens.app(), NEO_DrawingListActivity.class).putExtras(extras);
        return Robolectric.buildActivity(NEO_DrawingListActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheCategoryDrawingsAndOpensOne() {
        // category_name picks the asset folder, while Dif_Lan_Name is only the title shown. Giving
        // them different values proves the screen reads both.
        NEO_DrawingListActivity activity = open(new Intent().putExtra("category_name", "Cars").putExtra("Dif_Lan_Name", "Autos"));
        assertEquals("Autos", activity.binding.labelDrawingList.getText().toString());
        RecyclerView list = activity.binding.drawingListRv;
        // Cars yields three drawings, and each card's bitmap must decode 200 pixels wide.
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            ImageView image = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.img_bg);
            assertEquals(200, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        }

        // Position 1 gives Cars/drawing_2.png, just as index 0 of Trending gives drawing_1.png. An
        // asset drawing is sent with no from_gallery extra at all.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(NEO_HelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("Cars/drawing_2.png", help.getStringExtra("image_path"));
        assertFalse(help.hasExtra("from_gallery"));
    }

    @Test
    public void emptyCategoryFallsBackToTrending() {
        NEO_DrawingListActivity activity = open(new Intent().putExtra("category_name", ""));
        // An empty category_name must select Trending, whose first entry is drawing_1.png.
        assertEquals("Trending/drawing_1.png", activity.drawingList.get(0));
    }

    @Test
    public void gridTogglesBetweenTwoAndThreeColumns() {
        NEO_DrawingListActivity activity = open(new Intent().putExtra("category_name", "Nature"));
        RecyclerView list = activity.binding.drawingListRv;
        // The grid starts at two columns, and each tap toggles it. The icon shows the layout the
        // next tap would give: three columns shows effect_grid_2, two shows effect_grid_3.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        Screens.tap(activity.binding.gridDrawingList);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(R.drawable.effect_grid_2, shadowOf(activity.binding.gridImg.getDrawable()).getCreatedFromResId());

        Screens.tap(activity.binding.gridDrawingList);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(R.drawable.effect_grid_3, shadowOf(activity.binding.gridImg.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backClosesTheListThroughTheAd() {
        NEO_DrawingListActivity activity = open(new Intent().putExtra("category_name", "Nature"));
        Screens.tap(activity.binding.backDrawingList);
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric tests for the autofill bridge, both using the test application's context. The first
 * fills a hand-built AssistStructure node through ViewStructureHelper and AutofillValueHelper,
 * reads it back through the platform getters, and checks the AutofillValue type tests. The second
 * checks that ViewAutofillBinder marks its view important for autofill and fails when the autofill
 * manager cannot be found.
 */
package app.autofill;

import static org.junit.Assert.*;

import android.app.assist.AssistStructure;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.autofill.AutofillTree;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // stands apart from the app
public class AutofillTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void helpersFillTheStructure() {
        AutofillValueHelper values = AutofillValueHelper.instance;
        ViewStructureHelper structures = ViewStructureHelper.instance;
        AssistStructure.ViewNodeBuilder root = new AssistStructure.ViewNodeBuilder();
        // addChildCount returns the index of the first child it adds. It returns 0 when there are
        // none yet, then 2 after the first call has added two, giving three children in all.
        assertEquals(0, structures.addChildCount(root, 2));
        assertEquals(2, structures.addChildCount(root, 1));
        // Child 1 is the one filled below and read back through getChildAt(1).
        ViewStructure child = structures.newChild(root, 1);
        // A real View supplies the parent id, and 7 becomes the virtual id under it; the assertion
        // below rebuilds this as new AutofillId(parent, 7).
        AutofillId parent = new View(context).getAutofillId();
        values.setAutofillId(child, parent, 7);
        values.setAutofillHints(child, new String[] {View.AUTOFILL_HINT_USERNAME});
        values.setAutofillType(child, View.AUTOFILL_TYPE_TEXT);
        // The arguments run left, top, scrollX, scrollY, width, height, so 30 is the width checked
        // below.
        structures.setDimens(child, 1, 2, 0, 0, 30, 40);
        structures.setId(child, 5, "pkg", "id", "name");

        AssistStructure.ViewNode node = root.getViewNode().getChildAt(1);
        assertEquals(3, root.getViewNode().getChildCount());
        assertEquals(new AutofillId(parent, 7), values.getAutofillId(child));
        assertArrayEquals(new String[] {View.AUTOFILL_HINT_USERNAME}, node.getAutofillHints());
        assertEquals(View.AUTOFILL_TYPE_TEXT, node.getAutofillType());
        assertEquals(30, node.getWidth());
        assertEquals("name", node.getIdEntry());

        AutofillValue text = AutofillValue.forText("ann");
        assertTrue(values.isText(text));
        assertFalse(values.isToggle(text) || values.isList(text) || values.isDate(text));
        assertEquals("ann", values.getTextValue(text).toString());
        assertTrue(values.isToggle(AutofillValue.forToggle(true)));
        assertTrue(values.isList(AutofillValue.forList(1)));
        assertTrue(values.isDate(AutofillValue.forDate(0L)));
    }

    @Test
    public void binderNeedsTheAutofillService() {
        View view = new View(context);
        ViewAutofillBinder binder = new ViewAutofillBinder(view, new AutofillTree());
        assertNotNull(binder.autofillManager);
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, view.getImportantForAutofill());

        // Only the autofill manager lookup returns null; every other service still comes from the
        // real context, so the View can still be built.
        Context noService = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return Context.AUTOFILL_MANAGER_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        };
        try {
            new ViewAutofillBinder(new View(noService), new AutofillTree());
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Autofill service could not be located.", expected.getMessage());
        }
    }
}

/*
 * JUnit tests for the article management: reading the article and type files, adding, deleting and
 * changing entries through the AWT windows, writing the list back, and reading and writing plain
 * lines. The windows are driven without user input, by calling their listeners directly with the
 * command "ok". The article list is static and shared by all tests, so a setup step rebuilds it
 * from artikel.txt in the working directory before each test. One AnzeigeFenster is built for the
 * whole class; the helper windows take its static arten and artikel.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArtikelverwaltungTest {
    /**
     * Codes expected after reading the shipped artikel.txt, in file order.
     */
    private static final List<String> SHIPPED = Arrays.asList("Gu2", "Ka3", "Ka12", "Pa7", "To1", "To5");
    /**
     * Built once for all tests; abspeichern is called on it, and its static fields feed the helper
     * windows.
     */
    private static AnzeigeFenster fenster;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void start() {
        fenster = new AnzeigeFenster();
    }

    @Before
    public void listeNeuLesen() {
        // Clearing first keeps entries from an earlier test out of the freshly read list, so each
        // test starts from the six SHIPPED entries.
        Gemueseartikel.liste.clear();
        Gemueseartikel.readGemueseartikelDB(".", "artikel.txt");
    }

    private static List<String> codes() {
        // Collects gcode of every entry in list order; the cast assumes the list holds only
        // Gemuesesorte objects.
        List<String> codes = new ArrayList<>();
        for (Object o : Gemueseartikel.liste) {
            codes.add(((Gemuesesorte) o).gcode);
        }
        return codes;
    }

    private static Gemuesesorte mitCode(String code) {
        // Returns the first entry with the code, or null if none matches.
        for (Object o : Gemueseartikel.liste) {
            if (((Gemuesesorte) o).gcode.equals(code)) return (Gemuesesorte) o;
        }
        return null;
    }

    private static void ok(ActionListener fenster) {
        // Simulates pressing OK: the source is the window itself and the command is "ok".
        fenster.actionPerformed(new ActionEvent(fenster, ActionEvent.ACTION_PERFORMED, "ok"));
    }

    private static Choice choice(Container c, String name) {
        // Searches only direct children by component name; a missing Choice throws AssertionError,
        // so the test fails at once.
        for (Component k : c.getComponents()) {
            if (name.equals(k.getName())) return (Choice) k;
        }
        throw new AssertionError("keine Auswahl " + name);
    }

    private static AuswahlFenster auswahl(String titel, String art, String sorte) {
        AuswahlFenster a = new AuswahlFenster(AnzeigeFenster.arten, AnzeigeFenster.artikel);
        a.setTitle(titel);
        Choice arten = choice(a, "Gemueseart");
        arten.select(art);
        // A programmatic select on an AWT Choice fires no ItemEvent, so the event is sent by hand;
        // that refills the "sorte" Choice for the chosen type before the variety is selected.
        a.itemStateChanged(new ItemEvent(arten, ItemEvent.ITEM_STATE_CHANGED, art, ItemEvent.SELECTED));
        choice(a, "sorte").select(sorte);
        return a;
    }

    private static DatenFenster aenderFenster() {
        DatenFenster d = null;
        // Keeps the last displayable "Ändern" window found, so disposed windows are skipped;
        // yields null if none is open.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof DatenFenster && f.getTitle().equals("Ändern") && f.isDisplayable()) d = (DatenFenster) f;
        }
        return d;
    }

    private static DatenFenster neu(String art, String name, String code) {
        DatenFenster d = new DatenFenster(AnzeigeFenster.arten);
        d.setTitle("Neu");
        d.gemueseart.select(art);
        d.sortenname.setText(name);
        d.artikelcode.setText(code);
        // pack makes the window displayable, so later isDisplayable checks show whether OK closed
        // it.
        d.pack();
        return d;
    }

    @Test
    public void startUndListe() throws Exception {
        assertEquals(4, AnzeigeFenster.arten.liste.size());
        assertEquals(SHIPPED, codes());

        File f = tmp.newFile("artikel.txt");
        // Of these four lines only Gu8 and Toxx are expected to be kept; Toxx gets number 0.
        Files.write(f.toPath(), Arrays.asList("Gurken;Schlange;Gu8", "kaputt;Zeile", "Karotten;Kurz;K", "Tomaten;Ohne;Toxx"));
        Gemueseartikel.liste.clear();
        Gemueseartikel.readGemueseartikelDB(f.getParent(), "artikel.txt");
        assertEquals(Arrays.asList("Gu8", "Toxx"), codes());
        assertEquals(0, mitCode("Toxx").gnr);
        // The empty line is expected to be skipped, leaving two types.
        Files.write(tmp.newFile("arten.txt").toPath(), Arrays.asList("Ka;Karotten", "", "To;Tomaten"));
        assertEquals(2, new Gemuesearten(f.getParent(), "arten.txt").liste.size());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream alt = System.out;
        // Captures console output; the finally block restores System.out even when listeausgeben
        // throws.
        System.setOut(new PrintStream(out, true));
        try {
            Gemueseartikel.listeausgeben();
        } finally {
            System.setOut(alt);
        }
        // \R matches any line break, so the check does not depend on platform line endings.
        assertArrayEquals(new String[] {"Gu8", "Toxx", "Listenende"}, out.toString().trim().split("\\R"));
    }

    @Test
    public void neu() {
        DatenFenster d = neu("Karotten", "Pariser Markt", "Ka7");
        ok(d);
        assertEquals("Pariser Markt", mitCode("Ka7").gname);
        // The number 7 comes from the code Ka7.
        assertEquals(7, mitCode("Ka7").gnr);
        assertFalse(d.isDisplayable());

        // Each pair is name and code under Karotten; all four must be rejected, with the list
        // unchanged and the window left open.
        String[][] abgelehnt = {{"", "Ka8"}, {"Gelbe", "To8"}, {"Gelbe", "Ka3"}, {"Gelbe", "Kax"}};
        for (String[] eingabe : abgelehnt) {
            List<String> vorher = codes();
            DatenFenster falsch = neu("Karotten", eingabe[0], eingabe[1]);
            ok(falsch);
            // The code is the assertion message, so a failure names the input case.
            assertEquals(eingabe[1], vorher, codes());
            assertTrue(eingabe[1], falsch.isDisplayable());
            falsch.dispose();
        }
    }

    @Test
    public void loeschen() {
        AuswahlFenster a = auswahl("Löschen", "Karotten", "Nantaise");
        Choice sorten = choice(a, "sorte");
        // Karotten varieties appear in file order; deleting Nantaise removes Ka12.
        assertEquals(2, sorten.getItemCount());
        assertEquals("Rodelika", sorten.getItem(0));
        assertEquals("Nantaise", sorten.getItem(1));
        ok(a);
        assertEquals(Arrays.asList("Gu2", "Ka3", "Pa7", "To1", "To5"), codes());

        // A Tomaten entry reusing the name Rodelika; deleting it must leave Ka3, so deletion
        // matches type and name together.
        Gemuesesorte gleich = new Gemuesesorte();
        gleich.gart = "Tomaten";
        gleich.gname = "Rodelika";
        gleich.gcode = "To9";
        gleich.gnr = 9;
        Gemueseartikel.liste.add(gleich);
        ok(auswahl("Löschen", "Tomaten", "Rodelika"));
        ok(auswahl("Löschen", "Paprika", "Yolo Wonder"));
        assertEquals(Arrays.asList("Gu2", "Ka3", "To1", "To5"), codes());

        // After Pa7 is gone the Paprika variety list is empty; OK still closes the window, and
        // Ändern opens no data window.
        AuswahlFenster leer = auswahl("Löschen", "Paprika", "");
        ok(leer);
        assertFalse(leer.isDisplayable());
        ok(auswahl("Ändern", "Paprika", ""));
        assertNull(aenderFenster());
    }

    @Test
    public void aendern() {
        ok(auswahl("Ändern", "Tomaten", "Harzfeuer"));
        DatenFenster d = aenderFenster();
        assertEquals("Tomaten", d.gemueseart.getSelectedItem());
        assertEquals("Harzfeuer", d.sortenname.getText());
        assertEquals("To5", d.artikelcode.getText());

        // Ka9 does not fit Tomaten, so the list stays as it was and the window stays open.
        d.artikelcode.setText("Ka9");
        ok(d);
        assertEquals(SHIPPED, codes());
        assertTrue(d.isDisplayable());

        d.sortenname.setText("Ruthje");
        d.artikelcode.setText("To8");
        ok(d);
        // To8 takes the place of To5 in the same list position.
        assertEquals(Arrays.asList("Gu2", "Ka3", "Ka12", "Pa7", "To1", "To8"), codes());
        assertEquals("Ruthje", mitCode("To8").gname);
        assertFalse(d.isDisplayable());

        ok(auswahl("Ändern", "Karotten", "Rodelika"));
        // Two change windows are open at once; the first must still change its own entry, Ka3 to
        // Ka4.
        DatenFenster erstes = aenderFenster();
        ok(auswahl("Ändern", "Paprika", "Yolo Wonder"));
        erstes.artikelcode.setText("Ka4");
        ok(erstes);
        assertEquals(Arrays.asList("Gu2", "Ka4", "Ka12", "Pa7", "To1", "To8"), codes());
        // Closes the Paprika window so it cannot be found by later tests.
        aenderFenster().dispose();
    }

    @Test
    public void abspeichern() throws Exception {
        fenster.abspeichern();
        // A second save must leave each line once, in art;name;code form and list order.
        fenster.abspeichern();
        assertEquals(Arrays.asList("Gurken;Delikatess;Gu2", "Karotten;Rodelika;Ka3", "Karotten;Nantaise;Ka12",
                "Paprika;Yolo Wonder;Pa7", "Tomaten;Matina;To1", "Tomaten;Harzfeuer;To5"),
                Files.readAllLines(new File("ausgabe.txt").toPath()));
        Gemueseartikel.liste.clear();
        // Reading the saved file back must reproduce the shipped codes.
        new Gemueseartikel(".", "ausgabe.txt");
        assertEquals(SHIPPED, codes());
    }

    @Test
    public void dateien() throws Exception {
        String name = new File(tmp.getRoot(), "zeilen.txt").getPath();
        new WriteFile(name, "erste", false);
        // false then true leaves both lines in order, so true appends.
        new WriteFile(name, "zweite", true);
        ReadFile r = new ReadFile(tmp.getRoot().getPath(), "zeilen.txt");
        assertEquals("erste", r.readLine());
        assertEquals("zweite", r.readLine());
        assertNull(r.readLine());
        r.close();
        // A missing file yields null from readLine instead of an exception.
        assertNull(new ReadFile(tmp.getRoot().getPath(), "fehlt.txt").readLine());
    }
}

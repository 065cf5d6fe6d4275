import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class AuswahlFenster extends Frame
         implements ActionListener, ItemListener {
    /*
     *  Fenster bei Löschen und ändern zur Auswahl der Gemüseart und Sorte
     */
    private Gemueseartikel lartikel;
    private Gemuesearten larten;
    private Choice gemueseart;
    private Choice sorte;
    private Button ok;

    /**
     * initComponents runs before the fields are set, so it must use the parameters and not
     * lartikel or larten.
     */
    public AuswahlFenster (Gemuesearten arten, Gemueseartikel artikel) {
        initComponents (arten, artikel);
        this.lartikel = artikel;
        larten = arten;
    }

    private void initComponents (Gemuesearten arten, Gemueseartikel artikel) {
        gemueseart = new Choice ();
        sorte = new Choice ();
        ok = new Button ();
        setLayout (new AbsoluteLayout ());
        setSize (200, 200);
        addWindowListener (new WindowAdapter () {
            public void windowClosing (WindowEvent e) {
                exitForm (e);
            }
        }
        );

        gemueseart.setFont (new Font ("Dialog", Font.PLAIN, 11));
        gemueseart.setName ("Gemueseart");
        gemueseart.setBackground (Color.white);
        gemueseart.setForeground (Color.black);
        gemueseart.addItemListener (this);
        // Art names are added in set order, sorted by code. The first becomes selected so the
        // Sorte list can be filled for it at once.
        Iterator i = arten.liste.iterator();
        Gemueseart zeile = new Gemueseart();
        while (i.hasNext()) {
            zeile = (Gemueseart) i.next();
            gemueseart.add(zeile.gname);
        }
        add (gemueseart, new AbsoluteConstraints (20, 40, 150, 30));

        sorte.setFont (new Font ("Dialog", Font.PLAIN, 11));
        sorte.setName ("sorte");
        sorte.setBackground (Color.white);
        sorte.setForeground (Color.black);
        // With no Arten this passes null; no gart equals null, so the Sorte list stays empty.
        sortefuellen (gemueseart.getSelectedItem(), artikel);
        add (sorte, new AbsoluteConstraints (20, 80, 150, 30));

        ok.setFont (new Font ("Dialog", Font.PLAIN, 11));
        ok.setLabel ("OK");
        ok.setName ("okbutton");
        ok.setBackground (new Color (216, 208, 200));
        ok.setForeground (Color.black);
        ok.addActionListener (this);
        ok.setActionCommand ("ok");
        add (ok, new AbsoluteConstraints (20, 120, 150, 30));

    }
    /**
     * Falls auf Löschen geklickt wurde,wird der ausgewählte Datensatz 
     * gelösch und das Fenster geschlossen.
     * Bei Ändern wird der Datensatz in das Fenster zum verändern geholt
     * und das Fenster für die Auswahl geschlossen.
     * Die Liste(Canvas) in AnzeigeFenster wird neu geschrieben
     */
    public void actionPerformed (ActionEvent e) {
        String warum = e.getActionCommand();
        if (warum.equals("ok")) {
            // The title is set by AnzeigeFenster after construction.
            // With no Sorte to choose, OK only closes the window.
            if (getTitle().equals("Löschen") && sorte.getSelectedItem() != null){
                Gemuesesorte ziel = new Gemuesesorte();
                // The lookup uses the Art and the Sorte name, and the first article in code order
                // with both is taken.
                ziel = AnzeigeFenster.artikel.getwithsorte(gemueseart.getSelectedItem(), sorte.getSelectedItem());
                // TreeSet.remove finds the element through compareTo, so it matches on code prefix
                // and gnr.
                boolean geloescht=Gemueseartikel.liste.remove(ziel);
                if (geloescht ==false)
                    System.out.println("Objekt nicht in der Liste");
            }
            if (getTitle().equals("Ändern") && sorte.getSelectedItem() != null){
                Gemuesesorte aktZeile=new Gemuesesorte();
                aktZeile=AnzeigeFenster.artikel.getwithsorte(gemueseart.getSelectedItem(), sorte.getSelectedItem());
                System.out.println(aktZeile.gname+"wird geändert");
            
                // Passing aktZeile makes DatenFenster remember it as the article to replace.
                DatenFenster d = new DatenFenster(larten,aktZeile);
                d.setTitle("Ändern");
                // Prefills the edit window with the current Art, name and code.
                d.gemueseart.select(gemueseart.getSelectedItem());
                d.sortenname.setText(sorte.getSelectedItem());
                d.artikelcode.setText(aktZeile.gcode);
                d.setVisible(true);
            }
            // For Ändern the list changes later in DatenFenster, which repaints again itself.
            AnzeigeFenster.can.repaint();
            dispose ();
        
        }
    }
/**
 * Die Sortenliste wird zur gewählten Gemueseart neu gefüllt.
 */
    public void itemStateChanged (ItemEvent ie) {
        // sortefuellen ignores its list argument and always reads the static Gemueseartikel.liste.
        sortefuellen (gemueseart.getSelectedItem(), lartikel);
    }
/**
 * Die Anzuzeigende Sortenliste muß neu besetzt werden, da eine andere
 * Gemueseart ausgewählt wurde.
 */
    public void sortefuellen (String eintrag, Gemueseartikel Liste) {
        // Clearing first keeps names from piling up when the Art is switched.
        sorte.removeAll();
        
        Iterator i = Gemueseartikel.liste.iterator();
        Gemuesesorte zeile = new Gemuesesorte();
        while (i.hasNext()) {
            zeile = (Gemuesesorte) i.next();
            if (zeile.gart.equals(eintrag)) {
                sorte.add(zeile.gname);
                }
        }
    }

    private void exitForm (WindowEvent evt) {
        this.dispose ();
    }
/**
 * Hauptprogramm zum Testen. Es können Gemüseartikel ausgewählt werden.
 */
    public static void main (String args[]) {
        Gemuesearten gemuesearten = new Gemuesearten();
        Gemueseartikel gemueseartikel = new Gemueseartikel();
        AuswahlFenster mainwindow = new AuswahlFenster (gemuesearten, gemueseartikel);
        mainwindow.show ();
    }
}

/*
 * Provides the window for entering a new article or changing an existing one, its mode chosen by
 * the title the caller sets after construction. On OK, actionPerformed builds a Gemuesesorte from
 * the fields, checks it with plausi, takes the number from the code after its two-character prefix
 * and adds it to the static Gemueseartikel.liste. In change mode the old article passed to the
 * constructor is first removed from the list and put back if the check fails. Only on success is
 * the main canvas repainted and the window closed; otherwise it stays open and the reason is
 * printed to the console.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class DatenFenster extends Frame
         implements ActionListener {
    /**
     *  Fenster um neu einzugeben und zu ändern
     */
    private Gemuesesorte loeschobjekt=new Gemuesesorte();
    /**
     * Public so AuswahlFenster can preselect the Art and fill both text fields before the window
     * is shown.
     */
    public Choice gemueseart = new Choice ();
    public TextField sortenname = new TextField ();
    public TextField artikelcode = new TextField ();
    public Button okbutton = new Button ();
    /**
     * Fenster für die Eingabe eines neuen Artikels.
     */
    public DatenFenster (Gemuesearten g) {
        // Without an old article, loeschobjekt stays an empty Gemuesesorte; it is used only in the
        // change branch.
        initComponents (g);
    }
    /**
     * Bei Ändern wird der zu ändernde Artikel dem Programm übergeben
     */
    public DatenFenster (Gemuesearten g,Gemuesesorte z) {
        // This is the object getwithsorte found in the list, and remove finds its entry again
        // because compareTo matches on prefix and number.
        loeschobjekt=z;
        initComponents (g);
    }

    private void initComponents (Gemuesearten g) {
        setLayout (new AbsoluteLayout ());
        setSize (200, 200);
        addWindowListener (new WindowAdapter () {
            public void windowClosing (WindowEvent e) {
                exitForm (e);
            }
        }
        );

        gemueseart.setFont (new Font ("Dialog", Font.PLAIN, 11));
        gemueseart.setName ("gemueseart");
        gemueseart.setBackground (Color.white);
        gemueseart.setForeground (Color.black);
        // The choice lists the Art names in code order; plausi compares the chosen name's first
        // two characters with the code.
        Iterator j = g.liste.iterator();
        Gemueseart zeile = new Gemueseart();
        while (j.hasNext()) {
            zeile = (Gemueseart) j.next();
            gemueseart.add(zeile.gname);
        }
        add (gemueseart, new AbsoluteConstraints (20, 40, 150, 30));
        

        sortenname.setBackground (Color.white);
        sortenname.setName ("sortenname");
        sortenname.setFont (new Font ("Dialog", Font.PLAIN, 11));
        sortenname.setForeground (Color.black);
        // Placeholder text: if it is left as is, plausi compares "Ar" from "Artikelcode" with the
        // Art name and usually rejects it.
        sortenname.setText ("Sortenname");
        add (sortenname, new AbsoluteConstraints (20, 80, 160, 20));

        artikelcode.setBackground (Color.white);
        artikelcode.setName ("artikelcode");
        artikelcode.setFont (new Font ("Dialog", Font.PLAIN, 11));
        artikelcode.setForeground (Color.black);
        artikelcode.setText ("Artikelcode");
        add (artikelcode, new AbsoluteConstraints (20, 120, 160, 20));

        okbutton.setFont (new Font ("Dialog", Font.PLAIN, 11));
        okbutton.setLabel ("OK");
        okbutton.setName ("ok");
        okbutton.setBackground (new Color (216, 208, 200));
        okbutton.setForeground (Color.black);
        okbutton.setActionCommand ("ok");
        okbutton.addActionListener (this);
        add (okbutton, new AbsoluteConstraints (20, 160, 160, 20));

    }

    private void exitForm (WindowEvent evt) {
        this.dispose ();
    }
        /**
         * Falls Neu gewählt wurde, muß der Datensatz noch auf Plausibilität geprüft
         * werden, ob dieser Code schon in der Liste existiert
         * Bei Änderung wird dieser genauso geprüft, nachdem der alte Artikel
         * vorübergehend aus der Liste entfernt wurde.
         */
    public void actionPerformed (ActionEvent e) {
        Gemuesesorte neudaten = new Gemuesesorte();
        String warum = e.getActionCommand();
        boolean plausibel;
        // Starting false means a title other than the two modes leaves the window open and
        // unchanged.
        plausibel=false;
        if (warum.equals("ok")) {
            if (getTitle().equals("Neu")){
                plausibel=plausi();
                if (plausibel) {
                neudaten = new Gemuesesorte ();
                neudaten.gcode = artikelcode.getText();
                neudaten.gart = gemueseart.getSelectedItem();
                neudaten.gname = sortenname.getText();
                try {
                    // The number is the code after its first two characters: "Ka12" gives 12,
                    // while "Kaxy" throws, sets plausibel to false and nothing is added.
                    neudaten.gnr = Integer.parseInt(
                        neudaten.gcode.substring (2, neudaten.gcode.length ()));
                } catch (Exception exp) {
                        System.out.println("Fehler im gCode");
                        plausibel=false;
                    }
                // TreeSet.add keeps an existing element that compares equal, which here means the
                // same two-character prefix and the same number.
                if (plausibel)
                Gemueseartikel.liste.add(neudaten);
                }
            }
            // The code is parsed before the list is touched, so a bad number leaves the old
            // article in place.
            if (getTitle().equals("Ändern")){
           
                neudaten = new Gemuesesorte ();
                neudaten.gcode = artikelcode.getText();
                neudaten.gname = sortenname.getText();
                neudaten.gart = gemueseart.getSelectedItem();
                try {
                    neudaten.gnr = Integer.parseInt(
                        neudaten.gcode.substring (2, neudaten.gcode.length ()));
                    plausibel=true;
                } catch (Exception exp) {
                        System.out.println("Fehler im gCode");
                        plausibel=false;
                    }
                if (plausibel){
                    System.out.println(loeschobjekt.gname+"wird temporär gelöscht");
                    // The old article is removed before plausi, so keeping its unchanged code does
                    // not count as a duplicate.
                    Gemueseartikel.liste.remove(loeschobjekt);
                    plausibel=plausi();
                    if (plausibel)
                    Gemueseartikel.liste.add(neudaten);
                    else Gemueseartikel.liste.add(loeschobjekt);
                }
            }
            // Repainting here makes the main window show the added or changed article at once.
            if (plausibel){
                    AnzeigeFenster.can.repaint();
                    System.out.println("Der Datensatz ist plausibel");
              
                    this.dispose();
                }
        }
    }
    /******************************************
     *Prüft ob Datensatz plausibel ist        *
     *                                        *
     *****************************************/
        public boolean plausi(){
            boolean plausibel=false;
            // An empty name is rejected before the code is checked at all.
            if (sortenname.getText().length()==0)
            {
                System.out.println("Der Sortenname ist leer");
                plausibel=false;
            }
            else{
                // The first two characters of the Art name and of the code must match, so a code
                // starting "Ka" needs an Art name starting "Ka". Both must have at least two
                // characters; a shorter code does not match.
                if (artikelcode.getText().length()>=2 && gemueseart.getSelectedItem().substring(0,2)
                    .equals( artikelcode.getText().substring(0,2)))
                    //Code und Gemueseart stimmen überein, jetzt muß noch geprüft werden, ob der Code schon existiert
                    {
                    // codeIsElement answers whether the code already exists, so its result is
                    // inverted: found gives false, not found gives true.
                    plausibel=AnzeigeFenster.artikel.codeIsElement(artikelcode.getText());
                    if (!plausibel) plausibel=true;
                    else {
                        System.out.println("Code ist doppelt"+ artikelcode.getText());
                        plausibel=false;
                        }
                }
                else
                {System.out.println("Code und Gemueseart stimmen nicht überein");
                plausibel=false;
                }
        }
    return plausibel;
    }


    /**
     * Test start without a title: OK matches neither mode and does nothing, so only the layout and
     * the Art choice can be tried.
     */
    public static void main (String args[]) {
        Gemuesearten gemuesearten = new Gemuesearten();
          
        DatenFenster mainwindow = new DatenFenster (gemuesearten);
        mainwindow.show ();
    }

}

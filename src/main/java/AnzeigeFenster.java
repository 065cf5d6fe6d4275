/*
 * Runs the main window of the article management: a scroll pane shows the article list through an
 * AnzeigeCanvas, and three buttons open the entry or selection windows. The static fields arten
 * and artikel are filled from files when the class is initialized and are shared with those
 * windows, which also repaint the static canvas can after they change Gemueseartikel.liste.
 * Closing the window writes the list to ausgabe.txt and ends the program.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class AnzeigeFenster extends Frame
        implements ActionListener {
    /*
     *  Hauptklasse für Artikelverwaltung
     */
    private ScrollPane sp;
    private Button neu;
    private Button loeschen;
    private Button aendern;
    /**
     * Created at class initialization from arten.txt in the working directory; every window opened
     * from here gets this same instance.
     */
    public static Gemuesearten arten=new Gemuesearten();
    /**
     * The constructor reads artikel.txt into the static Gemueseartikel.liste, which the canvas,
     * the dialogs and abspeichern all read.
     */
    public static Gemueseartikel artikel=new Gemueseartikel();
    /**
     * Set only in initComponents, so AuswahlFenster and DatenFenster can call can.repaint() only
     * once an AnzeigeFenster has been constructed.
     */
    public static AnzeigeCanvas can;
   
   
    
    public  AnzeigeFenster()  {
         initComponents ();
    }


    private void initComponents () {
       sp = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
       neu = new Button ();
       loeschen = new Button ();
       aendern = new Button ();
       
       setLayout (new AbsoluteLayout ());
       
       setTitle ("Artikelverwaltung");
       setSize (500, 375);
       addWindowListener (new WindowAdapter () {
            public void windowClosing (WindowEvent e) {
                exitForm (e);
            }
        }
        );
       
       sp.setFont (new Font ("Serif", Font.PLAIN, 12));
       sp.setName ("sp");
       sp.setBackground (Color.white);
       sp.setForeground (Color.black);
       // The canvas is given artikel but paints from the static list, so changes by the dialogs
       // show after a repaint.
       can =new AnzeigeCanvas(artikel);
       sp.add(can);
       add (sp, new AbsoluteConstraints (10, 30, 480, 290));
       
       neu.setFont (new Font ("Dialog", Font.PLAIN, 11));
       neu.setLabel ("Neu");
       // These command strings are what actionPerformed compares against; a change here must be
       // made there too.
       neu.setActionCommand ("neu");
       neu.setName ("neu");
       neu.setForeground (Color.black);
       neu.addActionListener(this);
       add (neu, new AbsoluteConstraints (140, 320, 75, 30));
       
       loeschen.setFont (new Font ("Dialog", Font.PLAIN, 11));
       loeschen.setLabel ("Löschen");
       loeschen.setName ("loeschen");
       loeschen.setActionCommand ("loeschen");
       loeschen.setBackground (Color.lightGray);
       loeschen.setForeground (Color.black);
       loeschen.addActionListener(this);
       add (loeschen, new AbsoluteConstraints (340, 320, 75, 30));
       
       aendern.setFont (new Font ("Dialog", Font.PLAIN, 11));
       aendern.setLabel ("Ändern");
       aendern.setActionCommand("aendern");
       aendern.setName ("aendern");
       aendern.setBackground (new Color (216, 208, 200));
       aendern.setForeground (Color.black);
       aendern.addActionListener(this);
       add (aendern, new AbsoluteConstraints (240, 320, 75, 30));
   
    }

    private void exitForm (WindowEvent evt) {

       // The list is saved before exit, so changes made in this session end up in ausgabe.txt and
       // not in artikel.txt.
       abspeichern();
       System.exit (0);
    }

    public static void main (String args[]) {
        AnzeigeFenster mainwindow = new AnzeigeFenster();
       mainwindow.show ();
    }
    
    /**
     * The dialogs read their mode from getTitle() and compare it with "Neu", "Löschen" and
     * "Ändern", so each title set here must match exactly.
     */
    public void actionPerformed( ActionEvent e )
    {
        String value = e.getActionCommand();
        if (value.equals("neu"))
        {
            DatenFenster d = new DatenFenster(arten);
            d.setTitle("Neu");
            d.setVisible(true);
            }
        if (value.equals("loeschen")){
            // Deleting and changing use the same selection window; only the title decides what its
            // OK does.
            AuswahlFenster a = new AuswahlFenster (arten,artikel);
            a.setTitle("Löschen");
            a.setVisible(true);
        }
        if (value.equals("aendern")){
            AuswahlFenster a = new AuswahlFenster (arten,artikel);
            a.setTitle("Ändern");
            a.setVisible(true);
        }
    }
/**
 * Schreibe die Artikelliste in eine Datei(ausgabe.txt).
 */
    public void abspeichern(){
        Iterator i = Gemueseartikel.liste.iterator();
        Gemuesesorte zeile = new Gemuesesorte();
        // The first line truncates ausgabe.txt and every later line appends. An empty list
        // truncates it alone.
        boolean anhaengen=false;
        if (!i.hasNext())
            try { new FileWriter("ausgabe.txt").close(); }
            catch (IOException e) { System.out.println("Fehler beim Anlegen des Dateiobjects: ausgabe.txt"); }
    while(i.hasNext()){
        zeile = (Gemuesesorte) i.next();
        System.out.println(zeile.gname+" wird geschrieben");
        // Each line is art;name;code, the order readGemueseartikelDB parses, so "Karotten",
        // "Nantaise", "Ka12" gives the line "Karotten;Nantaise;Ka12".
        new WriteFile("ausgabe.txt",zeile.gart+";"+
                       zeile.gname+";"+zeile.gcode,anhaengen);
                anhaengen=true;
                
    }
    }
}

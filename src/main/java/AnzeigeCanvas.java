import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Iterator;

/**
 * Das AnzeigeCanvas gibt menschenschlesbare Gemüseartikel auf dem 
 * Bildschirm aus und
 * ist Bestandteil der GUI.
 *
 */
public class AnzeigeCanvas extends Canvas{
    /**
     * die anzuzeigenden Gemüseartikel
     */
    public static Gemueseartikel artikel;
       
    
    public AnzeigeCanvas(Gemueseartikel artikel) {
        AnzeigeCanvas.artikel = artikel;
    }
    
   public Dimension getPreferredSize(){
        /**
        *Bestimmt die Größe des Canvas.
        */
        // Each row takes 20 pixels, so a long list grows the canvas past 1000.
        return new Dimension(400,Math.max(1000,20*Gemueseartikel.liste.size()+40));
    }
   
/**
 * Schreibt formatiert die gesamte Liste auf die Leinwand(canvas) und
 * damit auf den Bildschirm.
 */
    public void paint(Graphics gr){
        int z = 0;
        int hoch = 20;
        gr.setFont(new Font("Serif",Font.PLAIN,12));
        // Reads the static list shared by every Gemueseartikel, not the field artikel. Rows come out
        // in the TreeSet's order, which is by code.
        Iterator i = Gemueseartikel.liste.iterator();
        Gemuesesorte zeile = new Gemuesesorte();
        while(i.hasNext()){
            zeile = (Gemuesesorte) i.next();
            try{
                // Row z is drawn at y = 20*z+30, so the third row (z=2) sits at y 70. The columns
                // start at x 30, 100 and 200.
                gr.drawString(zeile.gcode,30,hoch*z+30);
                gr.drawString(zeile.gart,100,hoch*z+30);
                gr.drawString(zeile.gname,200,hoch*z+30);
            z++;
            }
            catch(Exception e){
                // A failure on one row stops drawing all the rows after it.
                System.out.println("Fehler beim Zeilenschreiben");
                return;
            };
        
        }
    }

}

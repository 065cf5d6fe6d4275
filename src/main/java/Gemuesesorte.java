public class Gemuesesorte implements Comparable {
	/**
 * Implementierung der für die Gemuesesorte spezifischen Merkmale
 */
    public String gcode;
    public String gname;
    public String gart;
    public int gnr;

//Voransetzung die ersten 2 Buchstaben sind der Verbindungcode mit der Gemueseart
/**
 * <BR>
 *The Object is beeing converted to type Gemuesesorte in order to have the <BR>
 * attributes of this type and there is no error when using the methode.<BR>
 *This provides that the methode is just useable for Gemueseart in other cases<BR>
 *an error is given insofar that the wrong type <BR>
 *cannot properly converted to that type at runtime but just compiled. 
 */
    public int compareTo (Object o) {
        int wert;
        // With the same two-letter prefix, articles are ordered by gnr, so Ka2 comes before Ka10,
        // and Ka01 equals Ka1. Otherwise the whole codes are compared. Both codes need at least
        // two characters.
        if (this.gcode.substring(0,2).equals(((Gemuesesorte) o).gcode.substring(0,2))){
            wert=(this.gnr-(((Gemuesesorte) o).gnr));
        }
        else{
            wert=(this.gcode.compareTo(((Gemuesesorte) o).gcode));
        }
        return wert;
    }
    public static void main(String args) {
    System.out.println("Dies ist keine ausführbare Klasse");
    }
}

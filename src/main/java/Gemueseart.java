public class Gemueseart implements Comparable {
/**
 * Implementierung der für die Gemueseart spezifischen Merkmale
 */
    public String gcode;
    public String gname;
    
   /**
 * Comparable Implementiert wird um das Treeset auswerten zu können.<BR>
 * Die Implementierung erweitert das Vergleichschema und muß daher in
 * diesem Programm an dieser Stelle eingebaut werden.
 * <BR>
 *The Object is beeing converted to type Gemueseart in order to have the <BR>
 *attributes of this type and there is no error when using the methode.<BR>
 *This provides that the methode is just useable for Gemueseart in other cases<BR>
 *an error is given insofar that the wrong type <BR>
 *cannot properly converted to that type at runtime but just compiled. 
 */
    public int compareTo (Object o) {
        // Arten are ordered and kept unique by code alone, so of two Arten with the same code only
        // the first read stays. Any other type throws ClassCastException.
        return gcode.compareTo(((Gemueseart) o).gcode);
    }
}

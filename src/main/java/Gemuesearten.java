import java.util.TreeSet;

public class Gemuesearten {
	/**
 * Der Klasse Gemuesearten kann eine Quelle übergeben werden.
 *bzw eine nicht default Quelle.
 */
	public Gemuesearten(){
            //Es wird auf das standartverzeichniss zurückgegriffen
	readGemueseartenDB("./","arten.txt");
	}
    	public Gemuesearten(String verzeichniss, String dateiname){
	readGemueseartenDB(verzeichniss,dateiname);
	}
    /**
 * Liste der Gemüsearten, nach Code sortiert.
 */
	public TreeSet liste = new  TreeSet();
     
/**
 *  Reads in the specified Files
 *
 * @param  verzeichniss                 Name of the Folder
 * @param  dateiname                   The filename for the file to open
 */
    public void readGemueseartenDB(String verzeichniss, String dateiname) {
        // If the file cannot be opened, readLine returns null at once and the list stays empty.
        ReadFile r = new ReadFile(verzeichniss,dateiname);
        int anzahl = 0;
        String zeile;
        while (null != (zeile = r.readLine())) {
           
            Gemueseart neudaten = new Gemueseart ();
            // Each line is a two-character code, one separator, then the name: "Ka;Karotten" gives
            // "Ka" and "Karotten". Lines of fewer than three characters are skipped and not counted.
            if (zeile.length()<3) {
                System.out.println("Falsches Format: "+zeile);
                continue;
            }
            neudaten.gcode = zeile.substring(0, 2);
            neudaten.gname = zeile.substring(3, zeile.length());
            liste.add(neudaten);
            anzahl = anzahl + 1;
            
        }
        r.close();
        // The count includes lines dropped as duplicate codes.
        System.out.println(anzahl+" Arten eingelesen");
    }
    
    public static void main(String args) {
    System.out.println("Dies ist nicht das Hauptprogramm");
    }
}

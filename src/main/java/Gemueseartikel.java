import java.util.Iterator;
import java.util.TreeSet;

/**
 * liste is static, so every instance and every call of readGemueseartikelDB adds into the same
 * set.
 */
public class Gemueseartikel {
	/**
 * Der Klasse Gemueseartikel kann eine Quelle übergeben werden.
 *bzw eine nicht default Quelle.
 */
	public Gemueseartikel(){
            //Es wird auf das standartverzeichniss zurückgegriffen
	readGemueseartikelDB("./","artikel.txt");
	}
    	public Gemueseartikel(String verzeichniss, String dateiname){
	readGemueseartikelDB(verzeichniss,dateiname);
	}
    /**
 * Liste der Gemüsesorten, nach Code sortiert.
 */
	public static TreeSet liste = new  TreeSet();
/**
 * Liest die Artikel aus der angegebenen Datei (Format: Art;Name;Code).
 */
    public static void readGemueseartikelDB(String verzeichniss, String dateiname) {
        ReadFile r = new ReadFile(verzeichniss,dateiname);
        int anzahl = 0;
        String zeile;
        while (null != (zeile = r.readLine())) {
            Gemuesesorte neudaten = new Gemuesesorte ();
            // Format is Art;Name;Code: "Karotten;Nantaise;Ka12" gives gart "Karotten", gname
            // "Nantaise", gcode "Ka12" and gnr 12. Anything after the second semicolon belongs to
            // the code.
            int erstesSemikolon = zeile.indexOf(';');
            int zweitesSemikolon = zeile.indexOf(';',erstesSemikolon+1);
            // Lines with fewer than two semicolons or a code of fewer than two characters are
            // skipped and not counted.
            if (erstesSemikolon==-1 || zweitesSemikolon==-1 || zeile.length()-zweitesSemikolon<3){
                System.out.println("Falsches Format: "+zeile);
            }
            else{
                neudaten.gart=zeile.substring(0,erstesSemikolon);
                neudaten.gname=zeile.substring(erstesSemikolon+1,zweitesSemikolon);
                neudaten.gcode=zeile.substring(zweitesSemikolon+1,zeile.length());
                try{ 
                neudaten.gnr=Integer.parseInt(neudaten.gcode.substring (2,neudaten.gcode.length()));
                }
                catch (Exception g){
                    System.out.println(zeile);
                System.out.println("Keine Nummer. "+neudaten.gcode.substring (2,neudaten.gcode.length())); 
                // The article is still added with gnr 0, so it compares equal to any other gnr-0
                // article with the same prefix.
                neudaten.gnr=0;
                }
            liste.add(neudaten);
            anzahl = anzahl + 1;
            }
        }
        r.close();
        System.out.println(anzahl+" Artikel eingelesen");
        
    }

    public static void listeausgeben() {
        Iterator i = liste.iterator();
        Gemuesesorte zeile = new Gemuesesorte();
        while (i.hasNext()) {
            zeile = (Gemuesesorte) i.next();
            System.out.println(zeile.gcode);
        }
        System.out.println("Listenende");
    }
    
/**
 * Prüft auf schon vorhandenen Artikelcode
     */
public boolean codeIsElement(String code){
    // Linear scan on the exact code string.
    Iterator i = liste.iterator();
    while (i.hasNext()){
        Gemuesesorte gs = (Gemuesesorte) i.next();
        if (gs.gcode.equals(code)) return true;
    }
return false;
}
/**
 * Gibt die Information der kompletten Sorte, wenn nur die Gemueseart und
 * der Sortenname gegeben sind, zurück.
 */
public Gemuesesorte getwithsorte(String art, String sorte){
    Iterator i = liste.iterator();
    Gemuesesorte gs = new Gemuesesorte();
    while (i.hasNext()){
        gs = (Gemuesesorte) i.next();
        if (gs.gart.equals(art) && gs.gname.equals(sorte))
        return gs;
    }
return new Gemuesesorte();
}

    public static void main(String args) {
    System.out.println("Dies ist nicht das Hauptprogramm");
    }
}

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

/**
 *  Reads in the specified File
 *
 */
public class ReadFile {
	private DataInputStream dis;
	private boolean fehler;

        /**
 *Instanzierung.<BR>
 *Erzeugt Handle<BR>
 */
	public ReadFile(String verzeichniss, String dateiname) {
            // fehler marks a failed open. readLine then returns null at once, so callers see an
            // empty file.
            fehler=false;
    try {
        dis = new DataInputStream(new FileInputStream(new File(verzeichniss,dateiname)));
        }
    catch (Exception e) {
        fehler=true;
         System.out.println("Fehler beim Öffnen: "+e);
         }
    }

        public void test()
        {
            String zeile;
               while ( null != (zeile = readLine()))
                {
                System.out.println( zeile );
        }
	
	}
	/**
 *liest die naechste Zeile der Datei<BR>
 *gibt null bei "EOF" oder Fehler zurueck
 */ 
    public String readLine() {
        String zeile=null;
            if (fehler) return null;  //Falls Fehler beim Laden der Datei aufgetreten ist.
            try {
                // Returns null at end of file. A read error is printed and also yields null.
                zeile=dis.readLine();
                }
            catch (Exception e) {
                System.out.println("Fehler beim Lesen: "+e); 
                }
        return zeile;
        }
	
	/**
 *schliesst den Handle<BR>
 *MUSS unbedingt nach Verwendung gerufen werden
 */
       public void close()
	{
            try{
                // Setting fehler first makes later readLine calls return null instead of reading
                // the closed stream.
                fehler=true;
		// If the open failed, dis is null and the exception is caught and printed here.
		dis.close();
                }
            catch (Exception e)
                {
                    System.out.println("Fehler beim Schließen: "+e);
                }
            
	}

    public static void main(String[] args) 
    {
        ReadFile f = new ReadFile("/anydir/ReadFile", "test.txt");
        f.test();
        f.close();
    }
}

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/*
	Klasse zum Schreiben einer Zeile in eine Datei (ueberschreibend oder anhaengend)
*/
public class WriteFile {
	private static FileWriter handle;
    // Konstruktor mit Uebergabe des gewuenschten Filenamens 
	public WriteFile(String _fname, String _txt, boolean hinzu )	{
	try (BufferedWriter out = new BufferedWriter(new FileWriter(_fname,hinzu))) {
            // hinzu true appends and false truncates. Each construction opens the file, writes one
            // line with the platform line separator, and closes it again, also when writing fails.
            out.write(_txt);
            out.newLine();
        
        }
        catch (IOException e)
		{
		System.out.println( "Fehler beim Anlegen des Dateiobjects: "+_fname );
		}
	}

    public static void main(String[] args) {

        new WriteFile("test.txt", "123", true);
        
    }
}

/*
 * Keeps the user's birth date, go-to date and cycle length in a process-wide singleton, persisted
 * as one record in the RMS store "SETTINGS". load fills the fields from record 1, and saveSettings
 * updates them and writes them back through persist. Fields start as 1 January 1970, today and 15
 * until a record is read. Reading and writing use the same fixed order of seven ints, so the two
 * methods must change together.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Settings
{
  private final String storeName = "SETTINGS";
  private final int recordVersion = 1;

  public static final int BIRTH_DAY = 0;
  public static final int BIRTH_MONTH = 1;
  public static final int BIRTH_YEAR = 2;
  public static final int GO_TO_DAY = 3;
  public static final int GO_TO_MONTH = 4;
  public static final int GO_TO_YEAR = 5;
  /**
   * Keys for getSetting; any other key returns 0.
   */
  public static final int CYCLE_LENGTH = 6;

  // arguments as in java.util.Calendar
  private int birthDay  = 1;
  private int birthMonth  = 0;
  private int birthYear  = 1970;
  private int goToDay;
  private int goToMonth;
  private int goToYear;
  private int cycleLength = 15;

  /**
   * Created eagerly, so the go-to date defaults to the date when the class is loaded.
   */
  private static Settings instance = new Settings();

  private Settings()
  {
		Calendar cal = Calendar.getInstance();
		goToDay = cal.get(Calendar.DATE);
		goToMonth = cal.get(Calendar.MONTH);
		goToYear = cal.get(Calendar.YEAR);
  }

  /**
   * Reads the ints in the order that toBytes writes them. A short record throws an exception,
   * which load swallows, and any fields already read keep their new values.
   */
  private void loadFromBytes(byte[] theBytes) throws IOException {
    ByteArrayInputStream bis = new ByteArrayInputStream(theBytes);
    DataInputStream dis = new DataInputStream(bis);

    birthDay = dis.readInt();
    birthMonth = dis.readInt();
    birthYear = dis.readInt();

    goToDay = dis.readInt();
    goToMonth = dis.readInt();
    goToYear = dis.readInt();

    cycleLength = dis.readInt();

    dis.close();
    bis.close();
  }

  public int getSetting(int option) {
			int result = 0;

			switch (option) {
			case BIRTH_DAY:
				result = birthDay;
				break;
			case BIRTH_MONTH:
				result = birthMonth;
				break;
			case BIRTH_YEAR:
				result = birthYear;
				break;
			case GO_TO_DAY:
				result = goToDay;
				break;
			case GO_TO_MONTH:
				result = goToMonth;
				break;
			case GO_TO_YEAR:
				result = goToYear;
				break;
			case CYCLE_LENGTH:
				result = cycleLength;
				break;
			}

			return result;
  }

  public static Settings getInstance() {
    return instance;
  }

  /**
   * Opens the store without creating it. A missing store throws and counts as false.
   */
  public boolean hasSavedRecord() {
    RecordStore store = null;
    try {
      store = RecordStore.openRecordStore(storeName, false);
      boolean found = store.getNumRecords() >= 1;
      store.closeRecordStore();
      return found;
    } catch (Exception e) { return false; }
  }

  /**
   * Creates the store if absent. Reading record 1 of an empty store throws and is swallowed,
   * leaving the current values unchanged. The store is closed either way.
   */
  public void load() {
    RecordStore store = null;

    try {
      store = RecordStore.openRecordStore(storeName, true);
      loadFromBytes(store.getRecord(1));
    } catch (Exception e) {
    } finally {
      if(store != null) {
        try {
          store.closeRecordStore();
        }
        catch(RecordStoreException rse) { }
      }
    }
  }

  /**
   * The first save adds a record, which in a new store gets ID 1, the ID that load reads. Later
   * saves overwrite that record. Any failure is rethrown as a plain Exception after the store is
   * closed.
   */
  private void persist() throws Exception {
    RecordStore store = null;
    try {
      store = RecordStore.openRecordStore(storeName, true);
      byte[] b = toBytes();
      if (store.getNumRecords() == 0)
        store.addRecord(b,0,b.length);
      else
        store.setRecord(1,b,0,b.length);
    } catch(Exception e) {
      throw new Exception();
    } finally {
      if(store != null) {
        try {
          store.closeRecordStore();
        }
        catch(RecordStoreException rse) { }
      }
    }
  }

  /**
   * The fields change before persisting, so the in-memory values stay updated even if the write
   * fails.
   */
  public void saveSettings(int birthDay, int birthMonth, int birthYear, int goToDay, int goToMonth, int goToYear, int cycleLength) throws Exception {
	this.birthDay = birthDay;
	this.birthMonth = birthMonth;
	this.birthYear = birthYear;
	this.goToDay = goToDay;
	this.goToMonth = goToMonth;
	this.goToYear = goToYear;
	this.cycleLength = cycleLength;

        persist();
  }

  /**
   * Seven ints of 4 bytes each make a 28-byte big-endian record.
   */
  private byte[] toBytes() throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bos);

    dos.writeInt(birthDay);
    dos.writeInt(birthMonth);
    dos.writeInt(birthYear);
    dos.writeInt(goToDay);
    dos.writeInt(goToMonth);
    dos.writeInt(goToYear);
    dos.writeInt(cycleLength);

    dos.close();
    byte[] output = bos.toByteArray();
    bos.close();

    return output;
  }

}

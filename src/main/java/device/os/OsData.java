/*
 * Immutable value that holds an OS release string, a code name and a rooted flag, and exposes them
 * through the SessionData.OsInfo accessors. The constructor rejects null strings, so equals,
 * hashCode and toString can use both fields without null checks.
 */
package device.os;

/**
 * Immutable value holding the operating system release, code name and root state.
 */
public final class OsData extends SessionData.OsInfo {
  public final String osRelease;
  public final String osCodeName;
  public final boolean rooted;

  public OsData(String osRelease, String codeName, boolean isRooted) {
    if (osRelease == null) {
      throw new NullPointerException("Null osRelease");
    }
    this.osRelease = osRelease;
    if (codeName == null) {
      throw new NullPointerException("Null osCodeName");
    }
    this.osCodeName = codeName;
    this.rooted = isRooted;
  }

  @Override
  public boolean isRooted() {
    return rooted;
  }

  @Override
  public String osCodeName() {
    return osCodeName;
  }

  @Override
  public String osRelease() {
    return osRelease;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is checked against any OsInfo through its accessors, so an OsData can equal another
    // implementation that holds the same three values.
    if (o instanceof SessionData.OsInfo) {
      SessionData.OsInfo that = (SessionData.OsInfo) o;
      return osRelease.equals(that.osRelease())
          && osCodeName.equals(that.osCodeName())
          && rooted == that.isRooted();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the multiplier 1000003; 1231 and 1237 are the values
    // Boolean.hashCode gives for true and false.
    return ((osRelease.hashCode() ^ 1000003) * 1000003 ^ osCodeName.hashCode()) * 1000003
        ^ (rooted ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return "OsData{osRelease=" + osRelease + ", osCodeName=" + osCodeName + ", isRooted=" + rooted + "}";
  }
}

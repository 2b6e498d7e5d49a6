// Stand-in for a marker type of the measurement SDK (obfuscated).
package S

class j

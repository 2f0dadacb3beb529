package homology.f2homology;

/**
 * The class F2 is a simple implementation of the field Z/2Z, i.e. the field of
 * order two. A value is either zero mod 2 or one mod 2. The only operations
 * are addition and multiplication.
 *
 */
public class F2 {
    
    private Integer number;
    
    public F2(int n) {
        // Keeps the residue of n mod 2, 0 or 1 also for negative n.
        number = Math.floorMod(n, 2);
    }
    
    public int getNumber() {
        if (number==null) return 0;
        return number.intValue()%2;
    }
    
    public F2 add(F2 N) {
        int add;
        // The sum is 0 when the residues agree, else 1: 1+1 gives 0, 1+0 gives 1.
        if (N.number.intValue() == number.intValue()%2) 
            add=0; else add=1; 
        return new F2(add);
    }
    
    public F2 multiply(F2 N) {
        // The product is 1 only when both values are 1.
        int mult = (number.intValue()*N.number.intValue())%2;
        return new F2(mult);
    }
    
    //Test if two numbers are equal:
    public boolean equals(F2 N) {
        return (number.intValue()%2 == N.number.intValue()%2 );
    }

    @Override
    public boolean equals(Object N) {
        return (N instanceof F2) && equals((F2) N);
    }

    @Override
    public int hashCode() {
        return getNumber();
    }
    
    public String toString() {
        String ret;
        if (number.intValue() == 0) ret = "0m2";
        else ret = "1m2";
        return ret;
    } 
    
}

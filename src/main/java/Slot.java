/**
 * Holds a point (priority as x, index as y) with kind, weight and scale, and tests whether that
 * point lies inside the game view. Both static initializers fill their tables before any instance
 * exists, so the flags and state initializers can read constants. The coordinate constructor scans
 * Game.items into the static owner field, which all instances share and isValid reads.
 */
public final class Slot {
	public Kind kind;
	public short weight;
	public int priority;
    public int scale;
    public static Kind[] kinds;

    private static int[] divisors;

    private static void initDivisors() {
        divisors = new int[1];
        divisors[0] = ~0x5c16 & 0x5ffe;
    }

    static {
        initDivisors();
    }

    public Slot(byte index, int priority, int total, short weight) {
        // Needs kinds filled with an entry at this index beforehand; a null array or out-of-range
        // index throws.
        this.kind = Slot.kinds[index];
        this.priority = priority;
        this.scale = total / Slot.divisors[0];
        this.weight = weight;
    }

	public int data;
	public int index;
	public byte flags 										= (byte)constants[ 0 ];
	public int state 										= constants[ 0 ];

	// Values used by the checks below
	private static int[] constants;

	static
	{
		initConstants();
	}
	
	public Slot( int x, int y )
	{
		this.priority = x;
		this.index = y;

		// Remember the last item of type 202 in the scene
		for( int i = constants[ 0 ]; i < Game.items.size(); i++ )
		{
			Item item;
			if( ( item = (Item)Game.items.elementAt( i ) ).type == constants[ 4 ] )
				owner = item;
		}
	}

	private static void initConstants()
	{
		constants = new int[ 5 ];
		constants[ 0 ] = (2 ^ 0x68 ^ (9 ^ 0x6c)) & (0xd1 ^ 0xc2 ^ (0x88 ^ 0x94) ^ -" ".length());
		constants[ 1 ] = 0x49 ^ 0x29 ^ (0x38 ^ 0x46);
		constants[ 2 ] = 0xbf ^ 0xb7;
		constants[ 3 ] = " ".length();
		constants[ 4 ] = (0xa7 ^ 0x9a) + (124 + 138 - 122 + 48) - (152 + 42 - 189 + 188) + (133 + 83 - 148 + 78);
	}
	
	// True while the position lies inside the visible area and the owner is not in state 8
	public final boolean isValid()
	{
		if( priority < Game.viewX )
			return constants[ 0 ] != 0;
		if( priority > Game.viewX + Game.viewWidth )
			return constants[ 0 ] != 0;
		if( index < Game.viewY )
			return constants[ 0 ] != 0;
		// Only the bottom edge gets the extra margin of constants[1]; the other three edges use
		// the exact view bounds.
		if( index > Game.viewY + Game.viewHeight + constants[ 1 ] )
			return constants[ 0 ] != 0;
		if( owner != null && owner.state == constants[ 2 ] )
			return constants[ 0 ] != 0;
		
		return constants[ 3 ] != 0;
	}

	public static Item owner;
}

/*
 * Pairs a type byte with one in-memory stream: the type-only constructor builds a writer whose
 * bytes getBytes returns, the data constructor builds a reader over the given array, and the empty
 * constructor builds neither.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class TypedStreamHolder {
	
	private ByteArrayOutputStream byteOutput = null;
	private DataOutputStream output = null;
	
	private ByteArrayInputStream byteInput = null;
	private DataInputStream    input = null;
	
	public byte type;
	
	public final DataInputStream getInput() {
		return this.input;
	}
	
	public TypedStreamHolder(byte type) {
		this.type = type;
		
		this.byteOutput = new ByteArrayOutputStream();
		this.output = new DataOutputStream (
				this.byteOutput
		);
	}
	
	public TypedStreamHolder() {	
	}
	
	public TypedStreamHolder(byte type, byte[] data) {
		this.type = type;
		
		this.byteInput = new ByteArrayInputStream(data);
		this.input = new DataInputStream(this.byteInput);
	}
	
	public final DataOutputStream getOutput() {
		return this.output;
	}
	
	/**
	 * Closes only the streams the constructor created, and ignores any IOException from closing.
	 */
	public final void closeStreams() {
		try {
			if(input != null) 
				this.input.close();
			
			if(output == null) return;
			this.output.close();
		} catch (IOException e) {
		}
	}
	
	/**
	 * Needs the type-only constructor, since byteOutput is null otherwise; it still works after
	 * closeStreams.
	 */
	public final byte[] getBytes() {
		return this.byteOutput.toByteArray();
	}
	
}
